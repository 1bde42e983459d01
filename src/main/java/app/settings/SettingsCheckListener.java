/*
 * Checked-change listener for the settings switches, with the kind fixed at construction picking
 * the switch. Each case logs a click event, then either stores the new value and refreshes the
 * views, or hands off to a permission request or runAction with a callback that stores the value
 * once a Boolean result arrives.
 */
package app.settings;

import android.widget.CompoundButton;

import com.veltedor.cameraui.SettingsActivity;

import app.core.PermissionRequester;
import app.core.PreferenceStore;
import app.picker.PickerState;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsCheckListener(SettingsActivity settingsActivity, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        SettingsActivity settingsActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // The button is unused but must be non-null or the check throws.
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                EventLogger.logEvent(settingsActivity, "click__opt__save_files", null);
                // Turning on needs write-storage permission and a folder choice: the permission
                // result goes to SettingsActionHandler kind 0, whose tree picker result reaches
                // SettingsResultAction kind 3 and, for a non-null Uri, runAction with kind 2 to
                // store the folder.
                if (checked) {
                    SettingsResultAction settingsResultAction = new SettingsResultAction(settingsActivity, 3);
                    PickerState pickerState = settingsActivity.folderPicker;
                    new PermissionRequester((SettingsActivity) pickerState.host).requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE", new SettingsActionHandler(0, pickerState, settingsResultAction));
                    return;
                }
                // Only reached when unchecked, so this always logs opt__save_files__off and stores
                // false.
                EventLogger.logEvent(settingsActivity, checked ? "opt__save_files__on" : "opt__save_files__off", null);
                settingsActivity.settingsStore().setAutoSave(checked);
                settingsActivity.updateViews();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                EventLogger.logEvent(settingsActivity, "click__opt__add_photo2pdf_footer", null);
                // The footer setting is stored by SettingsToggleAction kind 0 only if runAction's
                // result is true; views are refreshed either way.
                settingsActivity.runAction(new SettingsToggleAction(settingsActivity, checked, 0));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                if (checked) {
                    EventLogger.logEvent(settingsActivity, "settings__auto_share__on", null);
                } else {
                    EventLogger.logEvent(settingsActivity, "settings__auto_share__off", null);
                }
                // Auto-share has no gate, so the value is stored right away.
                settingsActivity.settingsStore().setAutoShare(checked);
                settingsActivity.updateViews();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                EventLogger.logEvent(settingsActivity, "click__opt__add_custom_header", null);
                // Same flow as the footer switch, through kind 1 for the custom header enabled
                // flag.
                settingsActivity.runAction(new SettingsToggleAction(settingsActivity, checked, 1));
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                EventLogger.logEvent(settingsActivity, "click__opt__edit_names", null);
                // Turning on goes through runAction, whose Boolean result SettingsResultAction
                // kind 2 stores as is; turning off stores false directly.
                if (checked) {
                    settingsActivity.runAction(new SettingsResultAction(settingsActivity, 2));
                    return;
                } else {
                    EventLogger.logEvent(settingsActivity, "opt__edit_names__off", null);
                    settingsActivity.settingsStore().setEditFileNameBefore(checked);
                    settingsActivity.updateViews();
                    return;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                EventLogger.logEvent(settingsActivity, "click__opt__optimize", null);
                if (checked) {
                    EventLogger.logEvent(settingsActivity, "opt__optimize__on", null);
                } else {
                    EventLogger.logEvent(settingsActivity, "opt__optimize__off", null);
                }
                PreferenceStore preferenceStore = settingsActivity.settingsStore();
                Intrinsics.checkNotNullExpressionValue(preferenceStore.prefs, "prefs");
                // Written with apply directly on the preferences rather than through a store
                // setter.
                preferenceStore.prefs.edit().putBoolean("key_optimize_image_before_saving", checked).apply();
                settingsActivity.updateViews();
                return;
            }
        }
    }
}
