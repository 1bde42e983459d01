package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** The IO dispatcher (kotlinx Dispatchers.IO). */
public final class IoDispatcher {
    public static final CoroutineDispatcher INSTANCE = n5.E_2.b;

    private IoDispatcher() {
    }
}
