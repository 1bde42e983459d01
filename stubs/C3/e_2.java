package C3;

import org.json.JSONObject;

/** Stand-in for Firebase remote config (SDK not added): one set of config values (ConfigContainer). */
public final class e_2 {
    public final JSONObject b;

    public e_2(JSONObject configs) {
        this.b = configs;
    }
}
