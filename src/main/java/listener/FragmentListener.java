/*
 * Fills in the three sharing.FragmentListener callbacks as default methods built on four abstract
 * ones. An Activity already supplies finish and getApplicationContext, so an implementing activity
 * only has to add resendOutput and restoreOutput.
 */
package listener;

import android.content.Context;

import app.core.PreferenceStore;

/**
 * sharing.FragmentListener as SharingActivity answers it: share sends the output again, close
 * ends the screen, and turning auto-share on stores it and opens the output.
 */
public interface FragmentListener extends sharing.FragmentListener {

    /** Shares the presenter's output file again. */
    void resendOutput();

    /** Opens the presenter's output file. */
    void restoreOutput();

    void finish();

    Context getApplicationContext();

    @Override
    default void onAutoshareCheckChanged(boolean checked) {
        // The choice is saved for both values, but only switching on opens the output; switching
        // off just stores false.
        new PreferenceStore(getApplicationContext()).setAutoShare(checked);
        if (checked) {
            restoreOutput();
        }
    }

    @Override
    default void onSharingResultShareClick() {
        resendOutput();
    }

    @Override
    default void onSharingResultCloseClick() {
        finish();
    }
}
