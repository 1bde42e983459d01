package z1;

import java.util.Map;

/**
 * Data transport: the scheduler's settings, a clock and the c_2 of each priority.
 */
public final class b_2 {
    public final Q3.a a;
    public final Map b;

    public b_2(Q3.a clock, Map values) {
        this.a = clock;
        this.b = values;
    }
}
