package R0;

/** WorkManager's NetworkRequestCompat: the platform network request, or null for none. */
public final class d_2 {
    public final Object a;

    public d_2(Object networkRequest) {
        this.a = networkRequest;
    }
}
