/*
 * Declares an empty final subclass of g that adds no members.
 */
package com.veltedor.cameraui.core;

import F.g;

public final class GenericFileProvider extends g {
}
