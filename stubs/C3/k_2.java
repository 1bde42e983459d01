package C3;

import android.util.Log;

/**
 * Stand-in for Firebase remote config (SDK not added): reads a value from the active config, then
 * from the defaults (ConfigGetParameterHandler).
 */
public final class k_2 {
    public final c_2 c;
    public final c_2 d;

    public k_2(c_2 activeCache, c_2 defaultsCache) {
        this.c = activeCache;
        this.d = defaultsCache;
    }

    /** Tells listeners an active value was read; the stand-in has none. */
    public void b(String key, e_2 container) {
    }

    public static void c(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }

    /** The value as text, active first, then defaults; null when neither holds the key. */
    public String getString(String key) {
        e_2 active = this.c.c();
        if (active != null && active.b.has(key)) {
            b(key, active);
            return active.b.optString(key);
        }
        e_2 defaults = this.d.c();
        if (defaults != null && defaults.b.has(key)) {
            return defaults.b.optString(key);
        }
        return null;
    }

    /** The value as a number; 0 when it is missing or not a number. */
    public long getLong(String key) {
        // An active value that is not a number gives 0 here without trying the defaults, whereas
        // Firebase's handler then tries the defaults.
        String value = getString(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                // falls through to the static default
            }
        }
        c(key, "Long");
        return 0L;
    }
}
