package T1;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.dialog.DialogBuilder;

import kotlin.jvm.functions.Function2;

/** Library helpers under an obfuscated name. q: Material Dialogs' text input (see DialogBuilder.setInput). */
public final class f_2 {
    /** The installed application id the app expects (FeatureGate's package check). */
    public String h;

    private f_2() {
    }

    /** The app's identity as the app declares it (its manifest package), never the running package name. */
    public static f_2 a(Context context) {
        f_2 identity = new f_2();
        identity.h = "com.veltedor.photo2pdf";
        return identity;
    }

    public static void q(DialogBuilder dialog, CharSequence prefill, boolean allowEmpty, Function2 callback, int mask) {
        DialogBuilder.setInput(dialog, prefill, allowEmpty, callback, mask);
    }

    /** Closes a cursor, ignoring a null one and any failure (DocumentFile's closeQuietly). */
    public static void d(Cursor cursor) {
        if (cursor != null) {
            try {
                // A RuntimeException from close is swallowed here; DocumentFile's closeQuietly
                // rethrows it.
                cursor.close();
            } catch (RuntimeException ignored) {
                // closing is best effort
            }
        }
    }

    /** A document's string column, or null (DocumentFile's queryForString). */
    public static String t(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            // Failures give null silently; DocumentFile's queryForString also logs a warning.
            return null;
        } finally {
            d(cursor);
        }
    }

    /** A document's number column, or defaultValue (DocumentFile's queryForLong). */
    public static long s(Context context, Uri uri, String column, long defaultValue) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
            return defaultValue;
        } catch (Exception e) {
            // Failures give the default silently; DocumentFile's queryForLong also logs a warning.
            return defaultValue;
        } finally {
            d(cursor);
        }
    }
}
