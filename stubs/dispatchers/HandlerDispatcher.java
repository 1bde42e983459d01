package dispatchers;

import android.os.Handler;

/**
 * Coroutines: a dispatcher that runs its work on a handler.
 */
public final class HandlerDispatcher {
    /**
     * It only holds the handler and runs no work, unlike the coroutines HandlerDispatcher, which
     * dispatches to it.
     */
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
