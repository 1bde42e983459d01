package s4;

import android.util.Log;

/** Camera stand-in: logs each recorded call to logcat. */
public final class b_2 implements c_2 {
    @Override
    public void b() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        Log.d("Fotoapparat", trace.length > 1 ? trace[1].getMethodName() : "call");
    }
}
