package B3;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

/** Camera stand-in: kind 3 waits for a pending result (t1.i_2) and adapts it with the function. */
public final class a implements Callable<Object> {
    public final int kind;
    public final Object a;
    public final Object b;

    public a(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object call() throws Exception {
        t1.i_2 pending = (t1.i_2) b;
        return ((Function1) a).invoke(pending.b.get());
    }
}
