/*
 * Wraps the suspend function syncSettings as a two-argument coroutine block. invoke drops the
 * scope and calls syncSettings with the activity captured at construction and the caller's
 * continuation, then returns its result unchanged.
 */
package app.settings;

import com.veltedor.cameraui.SettingsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The open-last-document coroutine of the settings screen: runs syncSettings for the activity. */
public final class SettingsSyncTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SettingsActivity activity;

    public SettingsSyncTask(SettingsActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SettingsSyncTaskKt.syncSettings(activity, continuation);
    }
}
