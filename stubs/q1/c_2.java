package q1;

/**
 * Data transport: the priority of an event.
 */
public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
