/* Stand-in for Play Core's ReviewInfo: what a granted review request gives to launch the flow with. */
package com.google.android.play.core.review;

public final class ReviewInfo {
}
