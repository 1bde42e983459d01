package jobs;

/**
 * Coroutines: a finished deferred value.
 */
public interface DeferredResult {
    Object getCompleted();
}
