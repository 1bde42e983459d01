/*
 * Presenter for the sharing screen. It starts intent processing once, then receives the finished
 * output from the sharing coroutines, stores it, and either opens it or marks progress done. The
 * settings, writer and context store are each built lazily on first access.
 */
package com.veltedor.cameraui.ui.sharing;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.OutputFile;
import app.core.PreferenceStore;

import app.settings.RemoteConfigFactory;

import sharing.SharingView;

import moxy.InjectViewState;
import moxy.MvpPresenter;

@InjectViewState
public final class SharingPresenter extends MvpPresenter<SharingView> {

    public final Lazy settingsHolder = LazyKt.lazy(new RemoteConfigFactory(4));
    public final PreferenceStore getSettings() {
        return (PreferenceStore)settingsHolder.getValue();
    }

    public final Lazy<app.core.DocumentWriter> documentWriter = LazyKt.lazy(new RemoteConfigFactory(5));

    public final Lazy<app.core.ContextStore> contextStore = LazyKt.lazy(new RemoteConfigFactory(6));

    /**
     * Null until onOutputCreated runs. The activity's resend and restore skip while it is null.
     */
    public OutputFile outputFile;

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().processIntent();
    }

    public final void onOutputCreated(@NonNull final OutputFile output,
                                @NonNull final String event,
                                @Nullable final Bundle bundle) {
        outputFile = output;
        getViewState().logEvent(bundle, event);
        // Auto-share defaults to on when it has never been set.
        if (getSettings().prefs.getBoolean("key_auto_share", true)) {
            getViewState().viewOutputFile(output);
        } else {
            getViewState().hideProgress();
        }
    }

}
