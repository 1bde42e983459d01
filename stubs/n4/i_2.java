package n4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Camera stand-in: b is the executor that waits for pending results. */
public final class i_2 {
    public static final ExecutorService b = Executors.newSingleThreadExecutor();

    private i_2() {
    }
}
