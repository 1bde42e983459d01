/*
 * Single-argument callback for the settings screen whose kind picks how a result is applied: a
 * chosen folder, a purchase outcome, an edit-names decision, a folder picker result, or a click on
 * the no-internet dialog.
 */
package app.settings;

import android.net.Uri;

import com.veltedor.cameraui.SettingsActivity;

import app.dialog.DialogBuilder;
import app.functions.Callback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsResultAction implements Callback {
    public final int kind;

    public final SettingsActivity activity;

    public SettingsResultAction(SettingsActivity settingsActivity, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
    }

    @Override // app.functions.Callback
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        SettingsActivity settingsActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) value;
                // The Uri is passed on without a null check.
                settingsActivity.setSaveFolder(uri);
                return unit;
            }
            case 1: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                // A false result leaves the views unrefreshed.
                if (booleanValue) {
                    settingsActivity.updateViews();
                }
                return unit;
            }
            case 2: {
                // The edit-names setting takes the result as is, so false also turns it off; only
                // true is logged.
                boolean booleanValue = ((Boolean) value).booleanValue();
                if (booleanValue) {
                    EventLogger.logEvent(settingsActivity, "opt__edit_names__on", null);
                }
                settingsActivity.settingsStore().setEditFileNameBefore(booleanValue);
                settingsActivity.updateViews();
                return unit;
            }
            case 3: {
                Uri uri = (Uri) value;
                // With a null Uri only the views refresh; otherwise storing the folder is gated
                // through runAction and SettingsActionHandler kind 2.
                if (uri != null) {
                    settingsActivity.runAction(new SettingsActionHandler(2, settingsActivity, uri));
                } else {
                    settingsActivity.updateViews();
                }
                return unit;
            }
            default: {
                DialogBuilder dialogBuilder = (DialogBuilder) value;
                Intrinsics.checkNotNullParameter(dialogBuilder, "it");
                EventLogger.logEvent(settingsActivity, "click__premium__no_internet_ok", null);
                return unit;
            }
        }
    }
}
