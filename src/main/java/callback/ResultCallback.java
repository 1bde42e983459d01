/*
 * Receives the Uri from an activity-result launcher and passes it to the waiting callback held in
 * PickerState. For a non-null Uri, it first takes persistable read and write permission through
 * the picker host's content resolver.
 */
package callback;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.picker.PickerState;

/**
 * Activity results of the settings screen. kind 13 is the folder picker's tree: access to a chosen
 * tree is kept across restarts, then the picker's waiting callback gets the Uri (null when the
 * picker was closed).
 */
public final class ResultCallback implements ActivityResultCallback<Uri> {
    public final int kind;
    public final PickerState picker;

    public ResultCallback(int kind, PickerState picker) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public void onActivityResult(Uri uri) {
        // A null Uri skips the permission step but still reaches the callback below.
        if (uri != null) {
            picker.host.getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // With no callback set, the result is dropped, though any permission taken above stays.
        if (picker.callback != null) {
            picker.callback.invoke(uri);
        }
    }
}
