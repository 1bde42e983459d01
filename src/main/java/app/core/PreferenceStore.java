/*
 * Reads and writes the app's settings in the photo2pdf_prefs SharedPreferences file, and checks
 * that a saved output folder is still usable. The footer getters combine a stored switch with a
 * resource boolean, so a footer turned off in resources stays off whatever the user stored. Every
 * writer uses apply, so a change is visible in memory at once and reaches disk later, and nothing
 * here waits for the write.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {
    public final Context context;
    public final SharedPreferences prefs;
    public final String versionName;

    public PreferenceStore(Context context) {
        // getPackageInfo declares a checked exception, so any failure is rethrown unchanged
        // through sneakyThrow rather than wrapped.
        try {
            this.context = context;
            this.prefs = context.getSharedPreferences("photo2pdf_prefs", 0);
            this.versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Counts one more finished PDF and stores when it was made (the rate prompts read both). */
    public final void savePdfCreated() {
        // The counter reads as 0 when the key is absent, so the first call stores 1.
        prefs.edit().putLong("key_pdf_counter", prefs.getLong("key_pdf_counter", 0L) + 1)
                .putLong("key_pdf_last_time", System.currentTimeMillis()).apply();
    }

    public final String getCustomFooter() {
        SharedPreferences sharedPreferences = this.prefs;
        // The stored text is used only when both the key_enable_custom_footer switch and resource
        // bool 2130968587 are true. An absent key, or one removed by setCustomFooter(null), yields
        // an empty string.
        String customFooter = (sharedPreferences.getBoolean("key_enable_custom_footer", false) && this.context.getResources().getBoolean(2130968587)) ? sharedPreferences.getString("key_custom_footer", "") : "";
        return customFooter != null ? customFooter : "";
    }

    public final String getFooter() {
        // Unlike the custom footer, this switch defaults to true, so the footer shows until the
        // user turns it off, unless resource bool 2130968586 is false.
        if (this.prefs.getBoolean("key_enable_footer", true) && this.context.getResources().getBoolean(2130968586)) {
            String footer = this.context.getString(2131755090);
            Intrinsics.checkNotNull(footer);
            return footer;
        }
        return "";
    }

    // Returns the saved folder only if it still exists, is a directory and is writable
    public final String getValidSaveDirectory() {
        String string = this.prefs.getString("key_save_to_path", null);
        if (string != null) {
            b0.c_2 documentFile = b0.a.b(this.context, Uri.parse(string));
            Uri documentUri = documentFile.b;
            Context context = documentFile.a;
            ContentResolver contentResolver = context.getContentResolver();
            boolean exists;
            Cursor cursor = null;
            try {
                cursor = contentResolver.query(documentUri, new String[]{"document_id"}, null, null, null);
                // The folder counts as existing when the query on document_id returns at least one
                // row. A query that throws, or a null cursor that makes getCount throw, counts as
                // not existing.
                exists = cursor.getCount() > 0;
            } catch (Exception e) {
                Log.w("DocumentFile", "Failed query: " + e);
                exists = false;
            } finally {
                // Runs whether or not the query threw, with cursor still null if the query never
                // returned one.
                T1.f_2.d(cursor);
            }
            if (exists && documentFile.f()) {
                Uri uri = documentFile.b;
                boolean writable = true;
                // The write grant (flag value 2) must be held; 0 from
                // checkCallingOrSelfUriPermission means granted, and any other result rejects the
                // folder.
                if (context.checkCallingOrSelfUriPermission(uri, 2) == 0) {
                    String mimeType = T1.f_2.t(context, uri, "mime_type");
                    int flags = (int) T1.f_2.s(context, uri, "flags", 0);
                    // Writable needs a non-empty mime type plus at least one of bit 4 of flags,
                    // bit 8 on a directory, or bit 2. A directory with flags 8 passes, while flags
                    // 1 fails because none of bits 2, 4 or 8 is set.
                    if (TextUtils.isEmpty(mimeType) || (flags & 4) == 0
                            && (!"vnd.android.document/directory".equals(mimeType) || (flags & 8) == 0)
                            && (TextUtils.isEmpty(mimeType) || (flags & 2) == 0)) {
                        writable = false;
                    }
                } else {
                    writable = false;
                }
                if (writable) {
                    return string;
                }
            }
        }
        // Null covers every failure: nothing stored, the query finding no row, documentFile.f()
        // false, or not writable.
        return null;
    }


    public final void recordVersionInfo() {
        SharedPreferences sharedPreferences = this.prefs;
        // The first version and time are written once, by the first call that finds
        // key_first_version absent; later calls leave them unchanged.
        if (sharedPreferences.getString("key_first_version", null) == null) {
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
            editorEdit.putString("key_first_version", this.versionName);
            SharedPreferences.Editor editorPutLong = editorEdit.putLong("key_first_time", System.currentTimeMillis());
            Intrinsics.checkNotNullExpressionValue(editorPutLong, "putLong(...)");
            editorPutLong.apply();
        }
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        // The current version and time are overwritten on every call, so they always hold the
        // values from the latest call.
        SharedPreferences.Editor editorEdit2 = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit2, "edit(...)");
        editorEdit2.putString("key_current_version", this.versionName);
        SharedPreferences.Editor editorPutLong2 = editorEdit2.putLong("key_current_time", System.currentTimeMillis());
        Intrinsics.checkNotNullExpressionValue(editorPutLong2, "putLong(...)");
        editorPutLong2.apply();
    }

    public final void setAutoSave(boolean enabled) {
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
        SharedPreferences.Editor editorPutBoolean = editorEdit.putBoolean("key_auto_save", enabled);
        Intrinsics.checkNotNullExpressionValue(editorPutBoolean, "putBoolean(...)");
        editorPutBoolean.apply();
    }

    public final void setAutoShare(boolean enabled) {
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
        SharedPreferences.Editor editorPutBoolean = editorEdit.putBoolean("key_auto_share", enabled);
        Intrinsics.checkNotNullExpressionValue(editorPutBoolean, "putBoolean(...)");
        editorPutBoolean.apply();
    }

    public final void setCustomFooter(String str) {
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
        // SharedPreferences treats putString with null as removal of the key, after which
        // getCustomFooter returns an empty string.
        SharedPreferences.Editor editorPutString = editorEdit.putString("key_custom_footer", str);
        Intrinsics.checkNotNullExpressionValue(editorPutString, "putString(...)");
        editorPutString.apply();
    }

    public final void setEditFileNameBefore(boolean enabled) {
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
        SharedPreferences.Editor editorPutBoolean = editorEdit.putBoolean("key_edit_file_name_before", enabled);
        Intrinsics.checkNotNullExpressionValue(editorPutBoolean, "putBoolean(...)");
        editorPutBoolean.apply();
    }

    public final void setEnableCustomFooter(boolean enabled) {
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
        SharedPreferences.Editor editorPutBoolean = editorEdit.putBoolean("key_enable_custom_footer", enabled);
        Intrinsics.checkNotNullExpressionValue(editorPutBoolean, "putBoolean(...)");
        editorPutBoolean.apply();
    }

    /**
     * Same effect as setEnableCustomFooter; both write key_enable_custom_footer.
     */
    public final void setCustomFooterEnabled(boolean enabled) {
        setEnableCustomFooter(enabled);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is. The
        // method never returns; its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
