package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for Play Billing internals (store not here): reads a response code from a result intent, logs warnings. */
public final class q0_2 {
    private q0_2() {
    }

    /** The response code in data's "RESPONSE_CODE" extra; 6 (error) when data is null, 0 when absent. */
    public static Response d(Intent data, String tag) {
        if (data == null) {
            g(tag, "Got null intent!");
            return new Response(6);
        }
        Bundle extras = data.getExtras();
        return new Response(extras == null ? 0 : extras.getInt("RESPONSE_CODE", 0));
    }

    public static void g(String tag, String message) {
        Log.w(tag, message);
    }

    /** A billing response; a is its code. */
    public static final class Response {
        public final int a;

        public Response(int code) {
            this.a = code;
        }
    }
}
