package comparators;

import java.util.Comparator;

import parameters.ValueRange;

/**
 * Camera library: orders ranges by their upper bound, then by their lower bound.
 */
public final class RangeComparator implements Comparator<Object> {
    public static final RangeComparator INSTANCE = new RangeComparator();

    @Override
    public int compare(Object first, Object second) {
        ValueRange a = (ValueRange) first;
        ValueRange b = (ValueRange) second;
        int byUpper = Integer.compare(a.upper, b.upper);
        return byUpper != 0 ? byUpper : Integer.compare(a.lower, b.lower);
    }
}
