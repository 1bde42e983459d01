/*
 * Moxy view contract of the sharing screen. Every method returns void, so the presenter's calls
 * can be queued and replayed to a view.
 */
package sharing;

import android.os.Bundle;

import app.core.OutputFile;

import moxy.MvpView;

/**
 * The sharing screen as SharingPresenter drives it (through SharingViewState).
 */
public interface SharingView extends MvpView {

    /** Reads the shared images from the intent and starts making the document. */
    void processIntent();

    void shareFile(OutputFile outputFile);

    void viewOutputFile(OutputFile outputFile);

    /** Shows the finished state with its share and close buttons. */
    void hideProgress();

    /**
     * Bundle comes first here, unlike settings.logEvent, which takes the event name first.
     */
    void logEvent(Bundle bundle, String event);

    void finish();
}
