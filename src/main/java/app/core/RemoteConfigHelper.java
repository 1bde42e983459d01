/*
 * Wraps a remote-config object that is created lazily: fetchRemoteConfig starts a fetch, and the
 * getters read single keys from it. getSettingsBannerText looks in the active values first, then
 * in the defaults, and otherwise returns an empty string. Several methods only forward to another
 * method under a second name, and followedPage reads the photo2pdf_prefs file that PreferenceStore
 * also uses.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;

import app.settings.RemoteConfigFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;

public final class RemoteConfigHelper {
    public final Context context;

    public final Lazy remoteConfigLazy;

    public final Lazy<ContextStore> settingsLazy;

    public RemoteConfigHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.remoteConfigLazy = LazyKt.lazy(new RemoteConfigFactory(1));
        this.settingsLazy = LazyKt.lazy(new I0.q_2(5, this));
    }

    public final void fetch() {
        fetchRemoteConfig();
    }

    public final void fetchRemoteConfig() {
        B3.c_2 remoteConfig = (B3.c_2) this.remoteConfigLazy.getValue();
        C3.i_2 fetchHandler = remoteConfig.g;
        // The interval stored under minimum_fetch_interval_in_seconds is used when present, and
        // C3.i_2.i otherwise.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", C3.i_2.i);
        // The headers are copied into a new map, so adding the fetch-type header leaves
        // fetchHandler.h unchanged.
        HashMap map = new HashMap(fetchHandler.h);
        map.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        fetchHandler.e.b().f(fetchHandler.c, new A1.i_2(fetchHandler, minimumFetchInterval, map)).k(V2.i_2.INSTANCE, new A1.e_2(3)).k(remoteConfig.c, new B3.b_2(remoteConfig));
    }

    public final String getSettingsBannerText() {
        C3.k_2 getHandler = ((B3.c_2) this.remoteConfigLazy.getValue()).h;
        C3.c_2 activeCache = getHandler.c;
        C3.e_2 activeConfig = activeCache.c();
        String activeValue;
        if (activeConfig != null) {
            try {
                // If the key is absent from the active JSON, getString throws JSONException, which
                // is handled the same as having no active config.
                activeValue = activeConfig.b.getString("settings_banner_app");
            } catch (JSONException e) {
                activeValue = null;
            }
        } else {
            activeValue = null;
        }
        if (activeValue != null) {
            // Only a value found in the active config is passed to getHandler.b along with that
            // config; a value from the defaults is returned without that call.
            getHandler.b("settings_banner_app", activeCache.c());
            return activeValue;
        }
        C3.e_2 defaultConfig = getHandler.d.c();
        String defaultValue = null;
        if (defaultConfig != null) {
            try {
                defaultValue = defaultConfig.b.getString("settings_banner_app");
            } catch (JSONException e) {
                // key missing from the defaults: fall through to the empty value
            }
        }
        if (defaultValue != null) {
            return defaultValue;
        }
        C3.k_2.c("settings_banner_app", "String");
        return "";
    }

    /** The remote config itself (the settings screen reads its follow-us flag). */
    public final B3.c_2 getRemoteConfig() {
        return (B3.c_2) this.remoteConfigLazy.getValue();
    }

    /** The page the user followed from the settings screen; "" while none is stored. */
    public final String followedPage() {
        return this.context.getSharedPreferences("photo2pdf_prefs", 0).getString("key_followed_page", "");
    }

    /** Premium options are offered while remote paid limits are on. */
    public final boolean isPremiumEnabled() {
        return isPaidLimitsEnabled();
    }

    public final ContextStore getContextStore() {
        // Each call builds a new ContextStore; none is cached.
        return new ContextStore(this.context);
    }

    public final boolean isPaidLimitsEnabled() {
        // Only a value of exactly 1 turns paid limits on; 0 or any other number returns false.
        return ((B3.c_2) this.remoteConfigLazy.getValue()).a("paid_limits_new") == 1;
    }

    /** isPaidLimitsEnabled under the name BillingManager's lazies read. */
    public final boolean isEnabled() {
        return isPaidLimitsEnabled();
    }
}
