package analytics;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the analytics SDK's logger (Firebase analytics is not served): instance gives the
 * first value of the logger's generated sequence, first, which is null (no value) unless set.
 */
public final class AnalyticsLogger implements Function0<Object> {
    public static final AnalyticsLogger instance = new AnalyticsLogger();

    public volatile Object first;

    @Override
    public Object invoke() {
        return first;
    }
}
