package actors;

/**
 * Owner of tracked futures; the callers only need its identity.
 */
public final class FutureTracker {
}
