package com.google.firebase.remoteconfig;

import common.AppRegistry;

/**
 * Stand-in for Firebase remote config (SDK not added): the instance of the default Firebase app.
 * Its behaviour is B3.c_2's, the same config under its inner name.
 */
public class FirebaseRemoteConfig extends B3.c_2 {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig(android.content.Context context) {
        super(context);
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(AppRegistry.getInstance().context);
        }
        return instance;
    }
}
