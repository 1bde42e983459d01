/*
 * One-argument function whose branches each read two captured objects, with types set by the mode.
 * The modes filter and then transform a list, propagate a failure into work and future objects,
 * close and drain a message queue, pass dialog text on or move its cursor, complete a future from
 * a deferred result, and remove a posted callback. The second constructor builds mode 0 directly
 * from a transform and a predicate.
 */
package app.functions;

import actors.MessageActor;

import android.widget.EditText;

import androidx.work.impl.WorkerStoppedException;

import channels.ChannelFailure;

import completers.CompleterFuture;
import completers.FutureCompleter;

import dialoginput.DialogInputs;

import dialogs.InputDialog;

import dispatchers.HandlerDispatcher;

import futures.CancellableFuture;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import jobs.DeferredResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import storage.UndeliveredElements;

import tasks.PendingRunnable;

import work.WorkExecution;

public final class MultiModeFunction extends Lambda implements Function1 {
    /**
     * Modes 0 to 5 pick a branch, and any other value removes a posted callback.
     */
    public final int classId;
    public final Object first;
    public final Object second;

    public MultiModeFunction(int classId, Object first, Object second) {
        super(1);
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Iterable iterable = (Iterable) obj;
                Intrinsics.checkNotNullParameter(iterable, "$this$null");
                // Mode 0 keeps the elements for which the predicate in second returns true, in
                // iteration order, then hands the new list to the transform in first. For example,
                // [1,2,3] with an is-odd predicate passes [1,3], and an empty input passes an
                // empty list.
                ArrayList arrayList = new ArrayList();
                for (Object element : iterable) {
                    if (((Boolean) ((Function1) (Lambda) this.second).invoke(element)).booleanValue()) {
                        arrayList.add(element);
                    }
                }
                return ((Function1) this.first).invoke(arrayList);
            case 1:
                Throwable error = (Throwable) obj;
                // compareAndSet records the worker's stop reason only while stopReason still holds
                // -256, so any earlier recorded value is kept. The future is cancelled afterwards
                // for every error, including null.
                if (error instanceof WorkerStoppedException) {
                    ((WorkExecution) this.first).stopReason.compareAndSet(-256, ((WorkerStoppedException) error).a);
                }
                ((CancellableFuture) this.second).cancel(false);
                return Unit.INSTANCE;
            case 2:
                // Mode 2 runs the first handler with the error before the queue is closed and
                // drained.
                Throwable error2 = (Throwable) obj;
                ((MultiActionHandler) this.first).invoke(error2);
                MessageActor actor = (MessageActor) this.second;
                // The queue is closed first so nothing new arrives. The loop then hands each
                // remaining element with the error to the undelivered-element handler, stopping at
                // the first poll that yields null or a ChannelFailure.
                actor.messageQueue.close(error2);
                Unit delivered;
                Unit unit;
                // hands every element still queued to the undelivered-element handler
                do {
                    Object pending = actor.messageQueue.poll();
                    delivered = null;
                    if (pending instanceof ChannelFailure) {
                        pending = null;
                    }
                    unit = Unit.INSTANCE;
                    if (pending != null) {
                        UndeliveredElements.handler.invoke(pending, error2);
                        delivered = unit;
                    }
                } while (delivered != null);
                return unit;
            case 3:
                Intrinsics.checkNotNull(obj, "it");
                InputDialog dialog = (InputDialog) this.first;
                Object text = DialogInputs.getInputField(dialog).getText();
                // A missing text becomes an empty string before the dialog and text go to the
                // second callback.
                Object value = text == null ? "" : text;
                ((Function2) this.second).invoke(dialog, value);
                return Unit.INSTANCE;
            case 4:
                // Mode 4 places the cursor at the end of the captured text, e.g. "abc" gives
                // position 3.
                InputDialog dialog2 = (InputDialog) obj;
                Intrinsics.checkNotNull(dialog2, "it");
                ((EditText) this.first).setSelection(((CharSequence) this.second).length());
                return Unit.INSTANCE;
            case 5:
                Throwable error3 = (Throwable) obj;
                FutureCompleter completer = (FutureCompleter) this.first;
                if (error3 != null) {
                    // On cancellation, attemptedSetting is always set. The tag, future and
                    // cancellationFuture are cleared only if cancelling the delegate with
                    // interruption succeeds.
                    if (error3 instanceof CancellationException) {
                        completer.attemptedSetting = true;
                        CompleterFuture future = completer.future;
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    } else {
                        completer.setException(error3);
                    }
                } else {
                    // getCompleted is read only when no error arrived.
                    completer.set(((DeferredResult) this.second).getCompleted());
                }
                return Unit.INSTANCE;
            // Removing the pending runnable from the dispatcher's handler stops it from running if
            // it has not started yet.
            default:
                ((HandlerDispatcher) this.first).handler.removeCallbacks((PendingRunnable) this.second);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds mode 0 with the transform stored in first and the predicate in second. The predicate
     * must be a Lambda subclass or the cast throws ClassCastException.
     */
    public MultiModeFunction(Function1 transform, Function1 predicate) {
        super(1);
        this.classId = 0;
        this.first = transform;
        this.second = (Lambda) predicate;
    }
}
