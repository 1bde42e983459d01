/* Stand-in for Play Core in-app review: it answers as the store does when installed; a request completes with a ReviewInfo and the launched flow completes without showing anything. */
package g2;

/** A task source: a is the task it completes. */
public final class g {
    public final m_2 a = new m_2();
}
