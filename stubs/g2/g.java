/* Stand-in for Play Core in-app review (no Play Store here): the review service is absent, so a request fails as when the store is missing. */
package g2;

/** A task source: a is the task it completes. */
public final class g {
    public final m_2 a = new m_2();
}
