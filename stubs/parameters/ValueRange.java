package parameters;

/**
 * Camera library: a range of int values, such as a preview frame-rate range.
 */
public final class ValueRange {
    public final int lower;
    public final int upper;

    public ValueRange(int lower, int upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public String toString() {
        return "[" + lower + ", " + upper + "]";
    }
}
