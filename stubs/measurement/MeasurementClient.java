package measurement;

import android.adservices.measurement.MeasurementManager;

/**
 * Ads measurement: the client over the system's measurement manager.
 */
public final class MeasurementClient {
    public final MeasurementManager manager;

    public MeasurementClient(MeasurementManager manager) {
        this.manager = manager;
    }
}
