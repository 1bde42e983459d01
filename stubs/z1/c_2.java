package z1;

import java.util.Set;

/**
 * Data transport: how one priority is scheduled: the base delay, the longest allowed delay and
 * the conditions (e_2) it waits for.
 */
public final class c_2 {
    public final long a;
    public final long b;
    public final Set c;

    public c_2(long delta, long maxAllowedDelay, Set flags) {
        this.a = delta;
        this.b = maxAllowedDelay;
        this.c = flags;
    }
}
