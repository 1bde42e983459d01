package f4;

import android.content.Context;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Fotoapparat controller: a the operation queue, b the logger, d the device.
 * Errors of queued operations go to the error callback as a CameraException.
 */
public final class b_2 {
    public static final Object f = new Object();

    public final Q0.e_2 a;
    public final s4.c_2 b;
    public final n4.h_2 d;
    public final Context context;
    public final FocusView focusView;
    public final Function1 errorCallback;

    public b_2(Context context, CameraView view, FocusView focusView, G4.d_2 lens, Function1 errorCallback, s4.a logger) {
        this.context = context;
        this.focusView = focusView;
        this.errorCallback = errorCallback;
        this.b = logger;
        this.d = new n4.h_2(view, lens);
        this.a = new Q0.e_2(this);
    }
}
