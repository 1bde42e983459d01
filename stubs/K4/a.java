package K4;

/** Colour management: the value range of each channel of a colour space, used to scale colours. */
public final class a {
    public final float[] min;
    public final float[] max;

    public a(float[] min, float[] max) {
        this.min = min;
        this.max = max;
    }
}
