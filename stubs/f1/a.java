package f1;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** AndroidX permission check under its inner name. */
public final class a {
    private a() {
    }

    /** 0 when granted (PERMISSION_GRANTED), -1 otherwise. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
