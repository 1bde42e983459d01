package n5;

/** kotlinx coroutine builders: Job() (a). */
public final class w_2 {

    private w_2() {
    }

    /** Job(): a new active job with no parent. */
    public static l_2 a() {
        return new m_2();
    }
}
