package d2;

/**
 * Stand-in for Firebase analytics' measurement service (the SDK is not added): h the session
 * store, i the log, p the events; d tells whether it is enabled. i, j, k check a part is set up.
 */
public class s0_2 {
    public final MeasurementParts.Storage h = new MeasurementParts.Storage();
    public final MeasurementParts.EventLog i = new MeasurementParts.EventLog();
    public final MeasurementParts.Events p = new MeasurementParts.Events();
    public final MeasurementParts.Timer timer = new MeasurementParts.Timer();
    public boolean enabled = true;

    public boolean d() {
        return enabled;
    }

    public MeasurementParts.Timer n() {
        return timer;
    }

    public static void i(Object part) {
        check(part);
    }

    public static void j(Object part) {
        check(part);
    }

    public static void k(Object part) {
        check(part);
    }

    private static void check(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
