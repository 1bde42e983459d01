/* Stand-in for Google Play services' Status (used by the in-app review stand-in). */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int a;
    public final String b;
    public final PendingIntent c;
    public final Object d;

    public Status(int statusCode, String message, PendingIntent resolution, Object connectionResult) {
        this.a = statusCode;
        this.b = message;
        this.c = resolution;
        this.d = connectionResult;
    }

    public int getStatusCode() {
        return a;
    }

    public String getStatusMessage() {
        return b;
    }
}
