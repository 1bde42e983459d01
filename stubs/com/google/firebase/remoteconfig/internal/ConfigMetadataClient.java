package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/** Stand-in for Firebase remote config (SDK not added): the stored fetch settings. */
public final class ConfigMetadataClient {
    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences prefs) {
        this.a = prefs;
    }
}
