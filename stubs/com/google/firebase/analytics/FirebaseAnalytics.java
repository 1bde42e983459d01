package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.j0_2;

/** Stand-in for Firebase Analytics (SDK not added): one per process; a is the client keeping events. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final j0_2 a;

    private FirebaseAnalytics(j0_2 client) {
        this.a = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            // The context goes unused here, while Firebase builds its measurement client from it.
            instance = new FirebaseAnalytics(new j0_2());
        }
        return instance;
    }
}
