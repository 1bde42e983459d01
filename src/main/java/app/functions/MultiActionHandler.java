/*
 * Many unrelated one-argument callbacks share this class. A mode number chosen at construction
 * selects the branch of invoke that runs, and a single captured object supplies that branch's
 * context: an array of functions, a camera view, a store, a dialog, a future tracker, a callback,
 * a task, a context, an orientation sensor, a future, a cancellation handle or a resolution limit.
 * Modes 0, 4, 5, 8 and the default return a computed value, and the rest perform side effects and
 * return Unit. Mode 0 reuses FirstMatchFinder to apply each captured function in turn.
 */
package app.functions;

import actors.FutureTracker;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.View;

import callbacks.DeferredInvocation;
import callbacks.StateListener;

import collections.IterableUtils;

import connections.StoreConnection;

import dialoginput.DialogInputs;

import dialogs.InputDialog;

import futures.CancellableFuture;
import futures.TaskRunnable;

import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.view.CameraView;

import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Future;

import jobs.SuspendedTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinbase.UninitializedValue;

import measurement.MeasurementClient;

import orientations.Orientation;

import parameters.Resolution;

import rotation.OrientationMapper;

import runnables.FunctionRunnable;

import sensors.OrientationSensor;
import sensors.OrientationState;

import storage.FinalState;
import storage.StoreImpl;

import sync.CancellationHandle;

import threading.MainThread;

import views.ViewCompatState;
import views.ViewNames;

public final class MultiActionHandler extends Lambda implements Function1 {
    public final int classId;
    /**
     * Its concrete type depends on the mode. Pairing a mode with the wrong kind of object fails
     * with ClassCastException on the first invoke.
     */
    public final Object captured;

    public MultiActionHandler(int classId, Object captured) {
        super(1);
        this.classId = classId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean running = true;
        switch (this.classId) {
            case 0:
                // Mode 0 applies each captured function to the argument in array order and returns
                // the first non-null result. It returns null when the array is empty or every
                // function yields null.
                FirstMatchFinder finder = new FirstMatchFinder(0, obj);
                for (Function1 function : (Function1[]) this.captured) {
                    Object invoke = finder.invoke(function);
                    if (invoke != null) {
                        return invoke;
                    }
                }
                return null;
            case 1:
                SurfaceTexture surfaceTexture = (SurfaceTexture) obj;
                Intrinsics.checkNotNullParameter(surfaceTexture, "$this$$receiver");
                CameraView cameraView = (CameraView) this.captured;
                cameraView.d = surfaceTexture;
                cameraView.a_4.countDown();
                return unit;
            case 2:
                StoreImpl store = (StoreImpl) this.captured;
                Throwable error = (Throwable) obj;
                // Mode 2: a non-null error moves the store into a FinalState carrying that error,
                // and a null error leaves the state as it is. In both cases the connection is then
                // closed if it was already created.
                if (error != null) {
                    store.state.update(new FinalState(error));
                }
                // The check against UninitializedValue avoids creating the lazy connection just to
                // close it.
                if (store.connection.value != UninitializedValue.INSTANCE) {
                    ((StoreConnection) store.connection.getValue()).close();
                }
                return unit;
            case 3:
                Intrinsics.checkNotNull(obj, "it");
                InputDialog dialog = (InputDialog) this.captured;
                View inputField = DialogInputs.getInputField(dialog);
                // The work is posted to the input view's message queue rather than run inline, so
                // it runs later on that view's thread.
                inputField.post(new TaskRunnable(14, inputField, dialog));
                return unit;
            case 4:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Collection collection = (Collection) this.captured;
                View view = (View) entry.getValue();
                WeakHashMap weakHashMap = ViewCompatState.viewStates;
                // Mode 4 returns true when the name of the entry's view is in the captured
                // collection; the entry's key is not used.
                return IterableUtils.contains(collection, ViewNames.nameOf(view));
            case 5:
                Future future = (Future) obj;
                Intrinsics.checkNotNullParameter(future, "it");
                ((FutureTracker) this.captured).getClass();
                // Mode 5 returns true once the future is cancelled or done, and false while it is
                // still pending.
                if (future.isCancelled()) {
                    running = false;
                } else if (future.isDone()) {
                    running = false;
                }
                return Boolean.valueOf(!running);
            case 6:
                CameraException cameraException = (CameraException) obj;
                Intrinsics.checkNotNullParameter(cameraException, "cameraException");
                // Mode 6 runs the error callback at once on the main thread. From any other thread
                // it posts the callback to the main handler, so the callback always runs on the
                // main looper.
                if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    ((Function1) this.captured).invoke(cameraException);
                } else {
                    MainThread.handler.post(new FunctionRunnable(new DeferredInvocation(7, (Function1) this.captured, cameraException)));
                }
                return unit;
            // Mode 7 ignores its argument and resumes the suspended task with Unit.
            case 7:
                ((SuspendedTask) this.captured).resume(unit);
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter(obj, "it");
                Context context = (Context) this.captured;
                Intrinsics.checkNotNullParameter(context, "context");
                // Mode 8 uses its argument only for the null check and builds a MeasurementClient
                // around the platform MeasurementManager for the captured context.
                MeasurementManager manager = MeasurementManager.get(context);
                Intrinsics.checkNotNullExpressionValue(manager, "get(context)");
                return new MeasurementClient(manager);
            case 9:
                int degrees = ((Number) obj).intValue();
                // rounds the angle to the nearest multiple of 90 degrees
                int roundUp = degrees % 90 <= 45 ? 0 : 1;
                // Traces: 134 has remainder 44, so (1+0)*90 gives 90. 136 has remainder 46, so
                // (1+1)*90 gives 180. 350 has remainder 80, so (3+1)*90 gives 360, which wraps to
                // 0. A remainder of exactly 45 rounds down.
                Orientation deviceOrientation = OrientationMapper.fromDegrees((degrees / 90 + roundUp) * 90 % 360);
                OrientationSensor sensor = (OrientationSensor) this.captured;
                Orientation screenOrientation = sensor.screen.getOrientation();
                OrientationState state = new OrientationState(deviceOrientation, screenOrientation);
                // The listener is called only when the device or screen orientation differs from
                // the last reported pair, and lastState is updated before the call.
                if (!state.equals(sensor.lastState)) {
                    sensor.lastState = state;
                    StateListener listener = sensor.listener;
                    // An unset listener throws UninitializedPropertyAccessException, but only
                    // after lastState has already been replaced.
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    listener.invoke(state);
                }
                return unit;
            // Mode 10 cancels with false, so a task that is already running is not interrupted.
            case 10:
                ((CancellableFuture) this.captured).cancel(false);
                return unit;
            // Mode 11 ignores its argument and only releases the captured handle.
            case 11:
                ((CancellationHandle) this.captured).release();
                return unit;
            default:
                Resolution resolution = (Resolution) obj;
                Intrinsics.checkNotNullParameter(resolution, "it");
                // The default mode is true when the pixel count is at most the limit's, e.g.
                // 1280x720 = 921600 against 1920x1080 = 2073600 gives true. Shape is not compared,
                // so 2000x1000 also passes.
                int area = resolution.width * resolution.height;
                Resolution limit = (Resolution) this.captured;
                return Boolean.valueOf(area <= limit.width * limit.height);
        }
    }
}
