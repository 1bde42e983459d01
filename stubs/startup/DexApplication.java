package startup;

import androidx.multidex.MultiDexApplication;

/** The multidex application base (androidx.multidex's MultiDexApplication under its inner name). */
public class DexApplication extends MultiDexApplication {
}
