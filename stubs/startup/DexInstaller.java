package startup;

import android.content.Context;

import androidx.multidex.MultiDex;

/** Installs the secondary dex files (androidx.multidex's MultiDex under its inner name). */
public final class DexInstaller {
    private DexInstaller() {
    }

    public static void install(Context context) {
        MultiDex.install(context);
    }
}
