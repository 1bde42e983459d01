package t1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/** Camera stand-in: a pending result of a camera operation (b), its logger (c) and executor (d). */
public final class i_2 {
    public final Future b;
    public final Object c;
    public final Object d;

    public i_2(Future future, s4.c_2 logger, ExecutorService executor) {
        this.b = future;
        this.c = logger;
        this.d = executor;
    }
}
