/*
 * Finds and renames the settings screen's saved document. Both loaders end in
 * SettingsActivity.findLastSavedFile. saveFileName renames either a plain file in the app's
 * external files folder or a document inside a tree Uri, choosing by whether the OutputFile has a
 * uriString. It returns the OutputFile that matches what storage holds afterwards.
 */
package app.settings;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.FragmentActivity;

import com.veltedor.cameraui.SettingsActivity;

import app.core.FileName;
import app.core.OutputFile;

import java.io.File;

/** Blocking work of the settings screen, run off the main thread. */
public final class SettingsTasks {
    private SettingsTasks() {
    }

    /** The newest saved document, or null when there is none. */
    public static OutputFile loadCurrentOutputFile(SettingsActivity activity) {
        return SettingsActivity.findLastSavedFile(activity);
    }

    /** The document the open-last-document button hands on. */
    public static OutputFile loadSettingsOutput(SettingsActivity activity) {
        return loadCurrentOutputFile(activity);
    }

    /**
     * Renames the saved document to fileName (its extension kept) and returns it under the new
     * name. A blank name, or a rename that fails, leaves the document as it was.
     */
    public static OutputFile saveFileName(OutputFile outputFile, FragmentActivity activity, String fileName) {
        // Outer spaces are dropped, so "  scan " becomes "scan", and a name made only of spaces
        // reaches the early return.
        String name = fileName.trim();
        if (name.length() == 0) {
            return outputFile;
        }
        // Built first so that renamed.getFileName() gives the target name, with the old extension
        // carried over.
        OutputFile renamed = OutputFile.withFileName(outputFile, new FileName(name, outputFile.fileName.extension));
        boolean done;
        // Without a uriString, the document is taken to sit directly in the app's external files
        // folder.
        if (outputFile.uriString == null) {
            File directory = activity.getExternalFilesDir(null);
            done = new File(directory, outputFile.getFileName()).renameTo(new File(directory, renamed.getFileName()));
        } else {
            DocumentFile directory = DocumentFile.fromTreeUri(activity, Uri.parse(outputFile.uriString));
            // A tree that can't be resolved, or a file not found in it, leaves done false, the
            // same outcome as a failed renameTo.
            DocumentFile file = directory != null ? directory.findFile(outputFile.getFileName()) : null;
            done = file != null && file.renameTo(renamed.getFileName());
        }
        return done ? renamed : outputFile;
    }
}
