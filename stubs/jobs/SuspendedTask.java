package jobs;

/**
 * Coroutines: a suspended call waiting to be resumed with a value.
 */
public interface SuspendedTask {
    void resume(Object value);
}
