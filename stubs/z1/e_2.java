package z1;

/**
 * Data transport: a condition a scheduled upload waits for.
 */
public enum e_2 {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
