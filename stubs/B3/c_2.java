package B3;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for Firebase remote config (SDK not added; FirebaseRemoteConfig under its inner name).
 * Values come from the defaults the app sets (res/xml/remote_config_defaults.xml); a fetch
 * changes nothing, so activation finds nothing new.
 */
public class c_2 {
    public final Context a;
    /** Executor of activation. */
    public final Executor c;
    public final C3.c_2 d;
    public final C3.c_2 e;
    public final C3.c_2 f;
    public final C3.i_2 g;
    public final C3.k_2 h;
    public final ConfigMetadataClient i;

    protected c_2(Context context) {
        this.a = context;
        this.c = V2.i_2.INSTANCE;
        this.d = new C3.c_2();
        this.e = new C3.c_2();
        this.f = new C3.c_2();
        this.i = new ConfigMetadataClient(context.getSharedPreferences("frc_firebase_settings", 0));
        this.g = new C3.i_2(V2.i_2.INSTANCE, this.d, this.i);
        this.h = new C3.k_2(this.e, this.f);
    }

    /** getLong: the value of key as a number, 0 when it is unset. */
    public long a(String key) {
        return this.h.getLong(key);
    }

    public long getLong(String key) {
        return a(key);
    }

    public String getString(String key) {
        String value = this.h.getString(key);
        if (value == null) {
            C3.k_2.c(key, "String");
            return "";
        }
        return value;
    }

    /** activate: moves fetched values into the active config; false when nothing was fetched. */
    public Task b() {
        C3.e_2 fetched = this.d.c();
        if (fetched == null || fetched == this.e.c()) {
            return Task.forResult(false);
        }
        // Activation here runs at once, without the executor c, and leaves the fetched cache d
        // filled; Firebase's activate puts on its executor and then clears the fetched cache.
        this.e.put(fetched);
        return Task.forResult(true);
    }

    public Task setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.i.a.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.getMinimumFetchIntervalInSeconds())
                .putLong("fetch_timeout_in_seconds", settings.getFetchTimeoutInSeconds())
                .apply();
        return Task.forResult(null);
    }

    /** Reads the defaults from an xml resource of key/value entries. */
    public Task setDefaultsAsync(int resourceId) {
        JSONObject defaults = new JSONObject();
        try (XmlResourceParser parser = this.a.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            defaults.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        this.f.put(new C3.e_2(defaults));
        return Task.forResult(null);
    }
}
