package d2;

/**
 * Stand-in for Firebase analytics' app measurement (the SDK is not added): l its service (may be
 * null), c its worker.
 */
public class R1_2 {
    public final s0_2 l;
    private final MeasurementParts.Worker worker = new MeasurementParts.Worker();

    public R1_2(s0_2 service) {
        this.l = service;
    }

    public MeasurementParts.Worker c() {
        return worker;
    }
}
