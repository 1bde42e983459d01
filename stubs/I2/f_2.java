package I2;

import android.util.Log;

import java.util.Locale;

/**
 * One obfuscated name for two small library records, each with a: billing's acknowledge-purchase
 * parameters (a = purchase token) and Play Core's logger (a = tag; d logs, g formats).
 */
public final class f_2 {
    public String a;

    public f_2() {
    }

    public final void d(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", g(a, format, args));
        }
    }

    public static String g(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}
