/*
 * Screen that turns incoming images into an output file through SharingPresenter. When the
 * presenter first attaches, it calls processIntent, which shows progress, reads the intent extras
 * and launches a coroutine for either one stream Uri or an array of image paths. The presenter
 * keeps the result in its outputFile and, through the view state, opens it or calls hideProgress.
 * resendOutput and restoreOutput replay that stored file.
 */
package com.veltedor.cameraui.ui.sharing;

import static java.util.Objects.requireNonNull;

import providers.ProviderFactory;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.core.OutputFile;
import app.core.PreferenceStore;
import app.sharing.DocumentSharing;

import app.settings.EventLogger;

import app.sharing.ShareImageCoroutine;
import app.sharing.ShareMultipleCoroutine;
import sharing.SharingView;

import com.veltedor.cameraui.ui.SharingProgressFragment;
import com.veltedor.photo2pdf.R;

import listener.FragmentListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import moxy.MvpAppCompatActivity;
import moxy.PresenterScopeKt;
import moxy.presenter.InjectPresenter;

/*
 * This activity receives shared images and lets the presenter build the output file from them
 */

public final class SharingActivity extends MvpAppCompatActivity implements SharingView, FragmentListener {

    public static final int NO_FLAGS = 0;

    /**
     * Set by the presenter binder, which finds it by the name presenter, so renaming this field
     * breaks the binding.
     */
    @InjectPresenter
    public SharingPresenter presenter;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharing_activity);
        new PreferenceStore(this).recordVersionInfo();
    }

    @Override
    public final void processIntent() {
        // If the layout has no such fragment, no progress is shown but the intent is still
        // processed.
        final Fragment progressFragment = getSupportFragmentManager().findFragmentById(R.id.sharing_progress_fragment);

        if (progressFragment != null) {
            ((SharingProgressFragment)progressFragment).showProgress();
        }
        // requireNonNull throws NullPointerException when the intent has no extras at all.
        // Orientation defaults to portrait and fromApp to false when they are absent.
        final Uri singleUri = (Uri)requireNonNull(getIntent().getExtras()).get(Intent.EXTRA_STREAM);
        final String[] imagePaths = requireNonNull(getIntent().getExtras()).getStringArray("extra_uris");
        final boolean isPortrait =
                requireNonNull(getIntent().getExtras()).getBoolean("extra_document_orientation_portrait", true);
        final boolean fromApp =
                requireNonNull(getIntent().getExtras()).getBoolean("extra_from_app", false);

        // A stream Uri takes precedence over the path array. With neither, no coroutine starts and
        // the progress indicator stays up.
        if (singleUri != null) {
            final PreferenceStore settings = presenter.getSettings();
            // A save directory is passed only when auto-save is on, which defaults to off;
            // otherwise it is null.
            final String directory = settings.prefs.getBoolean("key_auto_save", false)
                    ? settings.getValidSaveDirectory() : null;
            BuildersKt.launch(PresenterScopeKt.getPresenterScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ShareImageCoroutine(directory, presenter, fromApp, singleUri, isPortrait, null));
        } else if (imagePaths != null) {
            final PreferenceStore settings = presenter.getSettings();
            final String directory = settings.prefs.getBoolean("key_auto_save", false)
                    ? settings.getValidSaveDirectory() : null;
            // This scope is not tied to the presenter, unlike the single-image case. The Main
            // dispatcher given to launch overrides IO, so the coroutine starts on the main thread.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new ShareMultipleCoroutine(directory, presenter, imagePaths, isPortrait, null));
        }
    }

    @Override
    public final void shareFile(@NonNull final OutputFile outputFile) {
        DocumentSharing.share(outputFile, this);
    }

    @Override
    public final void viewOutputFile(@NonNull final OutputFile outputFile) {
        DocumentSharing.open(outputFile, this, new ProviderFactory(7, this));
    }

    @Override
    public final void hideProgress() {
        final Fragment progressFragment = getSupportFragmentManager().findFragmentById(R.id.sharing_progress_fragment);

        // Switches the fragment from progress to its ready state. Nothing happens if the fragment
        // is missing.
        if (progressFragment != null) {
            ((SharingProgressFragment)progressFragment).showPdfReady();
        }
    }

    @Override
    public final void logEvent(@Nullable final Bundle bundle, @NonNull final String event) {
        // The parameter order differs from EventLogger.logEvent, which takes the event before the
        // bundle.
        EventLogger.logEvent(this, event, bundle);
    }

    @Override
    public final void resendOutput() {
        // Does nothing until the presenter has stored an output. The call goes through the view
        // state rather than straight to shareFile.
        if (requireNonNull(presenter).outputFile != null) {
            presenter.getViewState().shareFile(presenter.outputFile);
        }
    }

    @Override
    public final void restoreOutput() {
        if (requireNonNull(presenter).outputFile != null) {
            presenter.getViewState().viewOutputFile(presenter.outputFile);
        }
    }
}
