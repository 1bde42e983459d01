package d2;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase analytics' measurement service parts (the SDK is not added): small
 * in-memory stores, a log, the logged events and the worker, as d2.s0_2 holds them.
 */
public final class MeasurementParts {
    private MeasurementParts() {
    }

    /** A stored boolean: a sets it, b reads it. */
    public static final class BooleanValue {
        private boolean value;

        public void a(boolean newValue) {
            value = newValue;
        }

        public boolean b() {
            return value;
        }
    }

    /** A stored long: b sets it, a reads it. */
    public static final class LongValue {
        private long value;

        public long a() {
            return value;
        }

        public void b(long newValue) {
            value = newValue;
        }
    }

    /** A stored string: e reads it, f sets it. */
    public static final class StringValue {
        private String value;

        public String e() {
            return value;
        }

        public void f(String newValue) {
            value = newValue;
        }
    }

    /**
     * The session store: n marks a session to start, r the last activity time, s the session id,
     * x the first-open referrer; v tells whether the session timed out at a time.
     */
    public static final class Storage {
        public final BooleanValue n = new BooleanValue();
        public final LongValue r = new LongValue();
        public final LongValue s = new LongValue();
        public final StringValue x = new StringValue();
        public long sessionTimeoutMillis = 1800000L;

        public boolean v(long now) {
            return now - r.a() > sessionTimeoutMillis;
        }
    }

    /** One level of the log. */
    public static final class LogLevel {
        private final int priority;

        public LogLevel(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "FA", message);
        }

        public void b(String message, Object value) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }

    /** The log: g warnings, o verbose messages. */
    public static final class EventLog {
        public final LogLevel g = new LogLevel(Log.WARN);
        public final LogLevel o = new LogLevel(Log.VERBOSE);
    }

    /** The logged events (y) and user properties (H), kept in order. */
    public static final class Events {
        public final List<Object[]> events = new ArrayList<>();
        public final List<Object[]> properties = new ArrayList<>();

        public void H(long time, Object value, String origin, String name) {
            properties.add(new Object[] {time, value, origin, name});
        }

        public void y(long time, Bundle params, String origin, String name) {
            events.add(new Object[] {time, params, origin, name});
        }
    }

    /** The engagement timer; u restarts it. */
    public static final class Timer {
        public long startedAt;

        public void u() {
            startedAt = android.os.SystemClock.elapsedRealtime();
        }
    }

    /** The service's worker; w runs a task on it (here: at once). */
    public static final class Worker implements Executor {
        public void w(Runnable task) {
            task.run();
        }

        @Override
        public void execute(Runnable task) {
            w(task);
        }
    }
}
