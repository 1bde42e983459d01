package n5;

/** Coroutines: a handle whose a() disposes the registration it stands for (DisposableHandle). */
public interface F_2 {
    void a();
}
