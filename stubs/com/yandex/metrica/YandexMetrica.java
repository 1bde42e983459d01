package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Stand-in for Yandex metrics (SDK not added): logs activation and the events it is given. */
public final class YandexMetrica {
    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i("AppMetrica", "Activated");
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i("AppMetrica", "Activity auto tracking on");
    }

    public static void reportEvent(String name, Map<String, Object> attributes) {
        Log.i("AppMetrica", "Event: " + name + " " + attributes);
    }
}
