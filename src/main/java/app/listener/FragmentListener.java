/*
 * Default methods map the sharing screen's three events onto four members that the implementing
 * fragment supplies. The share click shares the pending file, the close click turns loading off,
 * and the auto-share switch saves its new state and, only when it is turned on, opens the pending
 * file.
 */
package app.listener;

import android.content.Context;

import app.core.PreferenceStore;

/**
 * sharing.FragmentListener as CameraFragment answers it: share sends the pending file, close
 * hides the progress overlay, and turning auto-share on stores it and opens the pending file.
 */
public interface FragmentListener extends sharing.FragmentListener {

    /** Shares the presenter's pending file. */
    void restorePendingFile();

    /** Opens the presenter's pending file and hides the progress overlay. */
    void showPendingFile();

    void setLoading(boolean loading);

    Context requireContext();

    @Override
    default void onAutoshareCheckChanged(boolean checked) {
        // A new PreferenceStore is made on every toggle. The setting is saved in both directions
        // before any file is opened.
        new PreferenceStore(requireContext()).setAutoShare(checked);
        if (checked) {
            showPendingFile();
        }
    }

    @Override
    default void onSharingResultShareClick() {
        restorePendingFile();
    }

    @Override
    default void onSharingResultCloseClick() {
        // Closing only turns loading off. Nothing is shared or stored.
        setLoading(false);
    }
}
