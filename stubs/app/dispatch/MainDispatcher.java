package app.dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher (kotlinx Dispatchers.Main). */
public final class MainDispatcher {
    public static final MainCoroutineDispatcher INSTANCE = s5.n_2.a;

    private MainDispatcher() {
    }
}
