/*
 * Sends a named analytics event with optional parameters to Firebase Analytics every time, and to
 * YandexMetrica only when the yandex_api_key string resource is non-empty.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;

import com.veltedor.cameraui.R;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EventLogger {

    public static void logEvent(Context context, String event, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(event, "event");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        j0_2 analyticsClient = firebaseAnalytics.a;
        analyticsClient.getClass();
        analyticsClient.b(new d0_2(analyticsClient, null, event, bundle, false));
        String string = context.getString(R.string.yandex_api_key);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // An empty key skips Yandex reporting entirely; Firebase has already received the event.
        if (string.length() > 0) {
            Map map = null;
            // With no bundle Yandex gets a null map; otherwise each entry is copied, keeping
            // bundle key order in a LinkedHashMap.
            if (bundle != null) {
                map = new LinkedHashMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // A bundle entry with a null value throws here, after Firebase has already
                    // logged the event.
                    Intrinsics.checkNotNull(value);
                    map.put(key, value);
                }
            }
            YandexMetrica.reportEvent(event, map);
        }
    }
}
