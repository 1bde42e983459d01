package v1;

/**
 * Crash reporting: shortens a stack trace before it is stored.
 */
public interface b_2 {
    StackTraceElement[] b(StackTraceElement[] elements);
}
