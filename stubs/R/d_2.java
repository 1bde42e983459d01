package R;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** The R SDK extension version (AndroidX picker availability check). */
public final class d_2 {
    private d_2() {
    }

    public static int a() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) : 0;
    }
}
