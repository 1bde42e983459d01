/*
 * Carries out the save part of a photo capture. It waits for the pending photo, compresses it in
 * memory to JPEG at quality 100, and passes the bytes, the dimensions, the rotation and the save
 * options to the presenter's DocumentWriter. create copies the captured fields into a new instance
 * with the given completion, and invoke runs that copy's invokeSuspend with Unit, so each run uses
 * a fresh object. The outcome is reported only through the shared BooleanRef, which the code that
 * launches this reads afterwards. The body has no suspension points: the Future.get call blocks
 * the coroutine's thread until the photo is ready.
 */
package app.camera;

import a3.r_2;

import android.graphics.Bitmap;

import com.veltedor.cameraui.ui.camera.CameraPresenter;

import delegate.Delegate;

import app.core.DocumentWriter;
import app.core.ImageBytes;
import app.core.Options;
import app.core.OutputFile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;

/**
 * Coroutine body of the photo save. It always ends by writing result.element: true after
 * DocumentWriter.create returns, false after any Exception.
 */
public final class SavePhotoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Shared with the code that launches this coroutine and written at the end of invokeSuspend;
     * until then it keeps whatever value the caller gave it.
     */
    public final Ref.BooleanRef result;
    public final Delegate imageTask;

    public final CameraPresenter presenter;
    public final OutputFile saveTarget;
    public final boolean mirrored;

    public SavePhotoContinuation(Ref.BooleanRef result, Delegate imageTask, CameraPresenter presenter, OutputFile saveTarget, boolean mirrored, Continuation completion) {
        super(2, completion);
        this.result = result;
        this.imageTask = imageTask;
        this.presenter = presenter;
        this.saveTarget = saveTarget;
        this.mirrored = mirrored;
    }

    @Override public final Continuation create(Object value, Continuation completion) {
        SavePhotoContinuation savePhotCont = new SavePhotoContinuation(
            this.result, this.imageTask, this.presenter,
            this.saveTarget, this.mirrored, completion);
        return savePhotCont;
    }

    // Takes the photo, hands it to the document writer and records whether saving succeeded
    @Override public final Object invokeSuspend(Object coResult) {
        CameraPresenter cameraPresenter = this.presenter;
        // If the coroutine was resumed with a failure, this rethrows it before any work starts.
        ResultKt.throwOnFailure(coResult);

        boolean saved;
        try {
            Delegate dg = this.imageTask;

            A4.b_2 uncaughtHandler = A4.b_2.b;

            A4.a _task = new A4.a(uncaughtHandler);

            t1.i_2 pending = (t1.i_2) dg.target;
            B3.a _task2 = new B3.a(3, _task, pending);
            FutureTask _taskFuture = new FutureTask<>(_task2);
            ExecutorService pendingExecutor = (ExecutorService) pending.d;
            // The wait runs as a FutureTask on the executor held in pending.d. get below blocks
            // until that task finishes and wraps any failure in ExecutionException, which the
            // outer catch handles.
            pendingExecutor.execute(_taskFuture);

            Intrinsics.checkNotNullParameter(pending.c, "logger");
            // get has no timeout, so if the task never finishes, this coroutine never finishes
            // either and result is never written.
            z4.a photo = (z4.a) _taskFuture.get();

            OutputFile saveTarget = this.saveTarget;
            ByteArrayOutputStream outs = new ByteArrayOutputStream();
            try {
                Bitmap bitmap = photo.a;
                // Quality 100 is the maximum. The whole JPEG is kept in memory, so its size grows
                // with the bitmap.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outs);

                boolean mirrored = this.mirrored;
                DocumentWriter docWriter = cameraPresenter.documentWriter.getValue();
                byte[] bytes = outs.toByteArray();
                Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");

                ImageBytes imageBytes = new ImageBytes(bytes,
                    bitmap.getWidth(),
                    bitmap.getHeight());

                float rotationDegree = photo.b;
                // key_optimize_image_before_saving defaults to true when unset. The footer values
                // are read at save time, so settings changed after the click still apply.
                Options options = new Options(mirrored,
                    cameraPresenter.getSettings().prefs.getBoolean("key_optimize_image_before_saving", true),
                    cameraPresenter.getSettings().getFooter(),
                    cameraPresenter.getSettings().getCustomFooter());
                docWriter.create(imageBytes, rotationDegree, saveTarget, options);
                // saved becomes true only after create returns without throwing.
                saved = true;
            } catch(Throwable closeBlock) {
                // close the stream, keeping the original failure as the primary exception
                try {
                    throw closeBlock;
                } catch(Throwable closeThrown) {
                    CloseableKt.closeFinally(outs, closeBlock);
                    throw closeThrown;
                }
            }
            // On success the stream is closed with no primary exception; closing a
            // ByteArrayOutputStream has no effect.
            CloseableKt.closeFinally(outs, null);
        }
        catch(Exception ex) {
            // Only Exception is caught here, so an Error escapes without writing result. If this
            // lookup returns null, the NullPointerException thrown below also escapes from this
            // handler.
            W2.b_2 crasher = (W2.b_2) N2.g.c().b(W2.b_2.class);

            if(crasher == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            Map emptyCustomKeys = Collections.emptyMap();
            r_2 core = crasher.a;
            core.o.a.a(new C3.j_2(core, ex, emptyCustomKeys, 5));

            // A failed save clears presenter.lastPhoto before saved is set to false.
            cameraPresenter.lastPhoto = null;
            saved = false;
        }

        this.result.element = saved;

        return Unit.INSTANCE;
    }

    /**
     * p1 is cast to CoroutineScope and p2 to Continuation, and the result of invokeSuspend on the
     * new copy is returned unchanged.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        final SavePhotoContinuation inst = (SavePhotoContinuation)
            create((CoroutineScope) p1, (Continuation) p2);
        Object result = inst.invokeSuspend(Unit.INSTANCE);
        return result;
    }
}
