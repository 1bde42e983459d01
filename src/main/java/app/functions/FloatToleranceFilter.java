/*
 * Predicate that is true when a resolution's aspect ratio lies within a fixed tolerance of a
 * target ratio, with the boundary counted as a match.
 */
package app.functions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import parameters.Resolution;

public final class FloatToleranceFilter extends Lambda implements Function1 {
    public final float $value;
    public final double $tolerance;

    public FloatToleranceFilter(float value, double tolerance) {
        super(1);
        this.$value = value;
        this.$tolerance = tolerance;
    }

    @Override
    public final Object invoke(Object obj) {
        Resolution resolution = (Resolution) obj;
        Intrinsics.checkNotNullParameter(resolution, "it");
        // Example: target 1.7778, tolerance 0.01, ratio 1.7700 gives a difference of 0.0078, which
        // is at most 0.01, so the result is true.
        return Boolean.valueOf(Math.abs(this.$value - resolution.aspectRatio()) <= this.$tolerance);
    }
}
