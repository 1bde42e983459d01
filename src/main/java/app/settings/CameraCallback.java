/*
 * One callback class serving three camera-related roles, chosen by the kind fixed at construction;
 * invoke returns Unit for every kind except 1.
 */
package app.settings;

import android.net.Uri;

import io.fotoapparat.exception.camera.CameraException;

import app.functions.Callback;
import app.launcher.Holder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CameraCallback implements Callback {
    public final int kind;

    public CameraCallback(int kind) {
        this.kind = kind;
    }

    @Override // app.functions.Callback
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // Kind 0 takes a Uri and ignores it; kind 1 needs a non-null value and returns Holder's
        // default factory result; every other kind casts to CameraException and prints its stack
        // trace.
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) value;
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(value, "it");
                return Holder.defaultFactory.invoke();
            default:
                CameraException cameraException = (CameraException) value;
                Intrinsics.checkNotNullParameter(cameraException, "error");
                cameraException.printStackTrace();
                return unit;
        }
    }
}
