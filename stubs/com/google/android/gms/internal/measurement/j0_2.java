package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase Analytics' client (SDK not added): keeps and logs the events it gets. */
public final class j0_2 {
    public final List<d0_2> events = new ArrayList<>();

    /** Runs an analytics task; here at once. */
    public void b(d0_2 task) {
        task.run();
    }

    synchronized void logEvent(d0_2 event) {
        this.events.add(event);
        Log.i("FA", "Logging event: " + event.name + " " + event.params);
    }

    /** The parameters of the last event of that name, or null when none was logged. */
    public synchronized Bundle lastParams(String name) {
        for (int i = this.events.size() - 1; i >= 0; i--) {
            if (this.events.get(i).name.equals(name)) {
                Bundle params = this.events.get(i).params;
                return params != null ? params : new Bundle();
            }
        }
        return null;
    }
}
