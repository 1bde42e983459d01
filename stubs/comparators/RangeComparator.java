package comparators;

import java.util.Comparator;

import parameters.ValueRange;

/**
 * Camera library: orders ranges by their lower bound, then by their upper bound (fotoapparat's
 * CompareFpsRangeByBounds).
 */
public final class RangeComparator implements Comparator<Object> {
    public static final RangeComparator INSTANCE = new RangeComparator();

    @Override
    public int compare(Object first, Object second) {
        ValueRange a = (ValueRange) first;
        ValueRange b = (ValueRange) second;
        int byLower = Integer.compare(a.lower, b.lower);
        return byLower != 0 ? byLower : Integer.compare(a.upper, b.upper);
    }
}
