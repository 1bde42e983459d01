/*
 * Value passed to DocumentWriter.create, carrying two flags, portrait and optimizeImages, plus
 * footer and header strings. equals compares all four fields, treating two null strings as equal.
 */
package app.core;

import delegate.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class Options {
    public final String footer;
    public final String header;
    public final boolean portrait;
    public final boolean optimizeImages;

    public Options(boolean orientation, boolean optimize, String footer, String header) {
        this.portrait = orientation;
        this.optimizeImages = optimize;
        this.footer = footer;
        this.header = header;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Options)) {
            return false;
        }
        Options that = (Options) other;
        if (this.portrait != that.portrait) return false;
        if (this.optimizeImages != that.optimizeImages)
            return false;
        if (!Intrinsics.areEqual(this.footer, that.footer)) return false;
        return Intrinsics.areEqual(this.header, that.header);
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does. With
        // portrait true and optimizeImages false, the value is (1231*31+1237)*31 = 39398*31 before
        // footer and header are added.
        return this.header.hashCode() + Strings.hashWith(this.footer, ((this.portrait ? 1231 : 1237) * 31 + (this.optimizeImages ? 1231 : 1237)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Options(portrait=" + this.portrait + ", optimizeImages=" + this.optimizeImages + ", footer=" + this.footer + ", header=" + this.header + ")";
    }
}
