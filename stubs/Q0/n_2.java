package Q0;

/** WorkManager's WorkSpec as the request builder fills it: g initial delay (ms), j constraints. */
public final class n_2 {
    public final String a;
    public long g;
    public H0.d_2 j;

    public n_2(String workerClassName) {
        this.a = workerClassName;
    }
}
