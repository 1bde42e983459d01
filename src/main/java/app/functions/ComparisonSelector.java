/*
 * Four shared one-argument functions, each fixed to a mode number when it is built: two test
 * whether a value range has equal bounds, one picks the greatest range from an iterable by
 * RangeComparator, and one picks the resolution with the most pixels. invoke switches on the mode
 * and casts its argument to the type that mode expects. An argument of the wrong type fails with
 * ClassCastException.
 */
package app.functions;

import comparators.RangeComparator;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import parameters.Resolution;
import parameters.ValueRange;

public final class ComparisonSelector extends Lambda implements Function1 {
    /**
     * EQUALS and NOT_EQUALS take a ValueRange, MAX_OF takes an Iterable of ValueRange, and
     * LARGEST_AREA takes an Iterable of Resolution; LARGEST_AREA's mode 3 reaches the default
     * branch.
     */
    public static final ComparisonSelector EQUALS = new ComparisonSelector(1, 0);
    public static final ComparisonSelector NOT_EQUALS = new ComparisonSelector(1, 1);
    public static final ComparisonSelector MAX_OF = new ComparisonSelector(1, 2);
    public static final ComparisonSelector LARGEST_AREA = new ComparisonSelector(1, 3);
    /**
     * Mode read by invoke; values 0 to 2 select a branch and every other value falls through to
     * the largest-area search.
     */
    public final int classId;

    public ComparisonSelector(int arity, int classId) {
        super(arity);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ValueRange range = (ValueRange) obj;
                Intrinsics.checkNotNullParameter(range, "it");
                // True only for a single-point range, e.g. lower 30 and upper 30 gives true, while
                // lower 15 and upper 30 gives false.
                return Boolean.valueOf(range.upper == range.lower);
            case 1:
                ValueRange otherRange = (ValueRange) obj;
                Intrinsics.checkNotNullParameter(otherRange, "it");
                return Boolean.valueOf(!(otherRange.upper == otherRange.lower));
            case 2:
                Iterable<ValueRange> iterable = (Iterable) obj;
                Intrinsics.checkNotNullParameter(iterable, "$this$null");
                RangeComparator comparator = RangeComparator.INSTANCE;
                Iterator iterator = iterable.iterator();
                // An empty iterable throws NoSuchElementException here, whereas the largest-area
                // branch returns null for an empty input.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object best = iterator.next();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    // The best element is replaced only when the comparator ranks the candidate
                    // strictly higher, so among equal maxima the earliest one is kept.
                    if (comparator.compare(best, candidate) < 0) {
                        best = candidate;
                    }
                }
                return (ValueRange) best;
            default:
                Iterable<Resolution> resolutions = (Iterable) obj;
                Intrinsics.checkNotNullParameter(resolutions, "$this$null");
                Iterator resolutionIterator = resolutions.iterator();
                Object largest;
                if (!resolutionIterator.hasNext()) {
                    // No resolutions means a null result, which callers must handle.
                    largest = null;
                } else {
                    largest = resolutionIterator.next();
                    if (resolutionIterator.hasNext()) {
                        Resolution first = (Resolution) largest;
                        // Area is an int product, e.g. 1920x1080 gives 2073600. The strict
                        // comparison below keeps the first of several resolutions with equal area.
                        int largestArea = first.width * first.height;
                        do {
                            Object next = resolutionIterator.next();
                            Resolution resolution = (Resolution) next;
                            int area = resolution.width * resolution.height;
                            if (largestArea < area) {
                                largest = next;
                                largestArea = area;
                            }
                        } while (resolutionIterator.hasNext());
                    }
                }
                return (Resolution) largest;
        }
    }
}
