/*
 * Turns a finished OutputFile into view and share intents. Both kinds resolve the file's Uri
 * through OutputFile.resolveUri with AUTHORITY, set its mime type and grant the receiving app read
 * access. open is the entry point. Depending on key_edit_file_name_before, it either hands the
 * callback to FileNameDialog, or records the name and opens the viewer itself before running the
 * callback.
 */
package app.sharing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.core.OutputFile;
import app.core.PreferenceStore;
import app.settings.FileNameDialog;

import com.veltedor.photo2pdf.R;

import kotlin.jvm.functions.Function0;

/**
 * The app's share and open helpers for a finished document. Files in the app's own storage go
 * out as content URIs of GenericFileProvider.
 */
public final class DocumentSharing {

    /** Authority of GenericFileProvider, as the manifest declares it. */
    public static final String AUTHORITY = "com.veltedor.photo2pdf.fileprovider";

    private DocumentSharing() {
    }

    /** The intent that opens the file in a viewer, allowed to read it. */
    public static Intent viewIntent(Activity activity, OutputFile outputFile) {
        Uri uri = outputFile.resolveUri(activity, AUTHORITY);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, outputFile.mimeType);
        // Without this grant, the viewer app could not read a content Uri served by the app's
        // provider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** Offers the file to other apps through the share chooser. */
    public static void share(OutputFile outputFile, Activity activity) {
        Uri uri = outputFile.resolveUri(activity, AUTHORITY);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(outputFile.mimeType);
        // ACTION_SEND carries the file as EXTRA_STREAM rather than as intent data, which is why
        // the type is set on its own.
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_file_title)));
    }

    /**
     * Remembers the file as the last document (the settings screen opens it again) and opens it.
     */
    public static void rememberAndOpen(OutputFile outputFile, Activity activity) {
        // apply writes asynchronously, so the viewer starts without waiting on the disk. Only the
        // name part is stored, not the extension.
        new PreferenceStore(activity).prefs.edit()
                .putString("key_saved_file_name", outputFile.fileName.name)
                .apply();
        activity.startActivity(viewIntent(activity, outputFile));
    }

    /**
     * Opens the finished file, then runs callback. With key_edit_file_name_before on, the name
     * dialog comes first and the file opens under the name entered.
     */
    public static void open(OutputFile outputFile, FragmentActivity activity, Function0<?> callback) {
        // The preference defaults to false, so until it is set the file opens directly.
        if (new PreferenceStore(activity).prefs.getBoolean("key_edit_file_name_before", false)) {
            // Here the callback goes to the dialog instead of being run, so it runs only when the
            // dialog invokes it.
            FileNameDialog.show(activity, outputFile, callback);
        } else {
            rememberAndOpen(outputFile, activity);
            callback.invoke();
        }
    }
}
