package W2;

/** Stand-in for Firebase Crashlytics (SDK not added): the app's crash reporter; a is its core. */
public final class b_2 {
    public final a3.r_2 a;

    public b_2(a3.r_2 core) {
        this.a = core;
    }
}
