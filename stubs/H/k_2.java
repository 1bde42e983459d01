package H;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

/**
 * A runnable picked by kind. Kind 19 waits for a camera pending result (t1.i_2) and hands it to
 * the callback on the main thread (null when the operation failed).
 */
public final class k_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public k_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        t1.i_2 pending = (t1.i_2) a;
        Object result;
        try {
            result = pending.b.get();
        } catch (Exception error) {
            result = null;
        }
        Object value = result;
        new Handler(Looper.getMainLooper()).post(() -> ((Function1) b).invoke(value));
    }
}
