package I1;

import android.content.Context;

/**
 * Stand-in for Google Play services' availability check (GoogleApiAvailability; the SDK is not
 * added): the services count as present, so b answers 0 (SUCCESS) for any context.
 */
public class f_2 {
    /** The minimum services version the app asks for. */
    public static final int a = 12451000;
    public static final f_2 b = new f_2();

    public int b(Context context, int minimumVersion) {
        // Always SUCCESS here; GoogleApiAvailability checks the services actually installed.
        return 0;
    }
}
