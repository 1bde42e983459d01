package j3;

/**
 * Dependency injection: supplies a value.
 */
public interface a {
    Object get();
}
