package n5;

/** Coroutines: the context key of a job (Job.Key). */
public final class u_2 implements V4.h_2<U_2> {
    public static final u_2 b = new u_2();

    private u_2() {
    }
}
