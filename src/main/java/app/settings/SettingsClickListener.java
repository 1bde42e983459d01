/*
 * Click listener for the settings screen buttons, with the kind chosen at construction picking the
 * action: choosing a save folder, opening the last document, opening the website, closing the
 * screen, editing the custom footer text, or buying the pro pack. Most cases log an analytics
 * event first.
 */
package app.settings;

import android.net.Uri;
import android.view.View;

import com.veltedor.cameraui.R;
import com.veltedor.cameraui.SettingsActivity;

import app.core.BillingManager;
import app.core.PermissionRequester;
import app.picker.PickerState;
import app.web.LinkOpener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        switch (this.kind) {
            case 0: {
                EventLogger.logEvent(settingsActivity, "settings__click_set_folder", null);
                // The chosen Uri reaches setSaveFolder directly; a denied permission makes
                // SettingsActionHandler kind 0 pass null, so setSaveFolder then gets null.
                SettingsResultAction settingsResultAction = new SettingsResultAction(settingsActivity, 0);
                PickerState pickerState = settingsActivity.folderPicker;
                new PermissionRequester((SettingsActivity) pickerState.host).requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE", new SettingsActionHandler(0, pickerState, settingsResultAction));
                return;
            }
            case 1: {
                EventLogger.logEvent(settingsActivity, "settings__open_last_document", null);
                // The sync task runs in a new scope built on the IO dispatcher, launched on the
                // main dispatcher.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SettingsSyncTask(settingsActivity, null));
                return;
            }
            case 2: {
                EventLogger.logEvent(settingsActivity, "about", null);
                // The website address comes from a string resource and is opened through
                // LinkOpener.
                LinkOpener.open(settingsActivity, Uri.parse(settingsActivity.getString(R.string.website)));
                return;
            }
            case 3: {
                // Closing the screen logs no event.
                settingsActivity.finish();
                return;
            }
            case 4: {
                // The footer text dialog opens only if runAction reports true, since
                // SettingsActionHandler kind 1 ignores false.
                settingsActivity.runAction(new SettingsActionHandler(1, view, settingsActivity));
                return;
            }
            default: {
                EventLogger.logEvent(settingsActivity, "click__unlock_pro_button", null);
                BillingManager billingManager = settingsActivity.billingManager();
                // Through SettingsResultAction kind 1, the purchase result refreshes the views
                // only when it is true.
                SettingsResultAction settingsResultAction = new SettingsResultAction(settingsActivity, 1);
                billingManager.launchPurchaseFlow("photo_to_pdf_all_features_pro", settingsActivity, settingsResultAction);
                return;
            }
        }
    }
}
