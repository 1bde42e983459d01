/*
 * Value pairing a base name with an extension. fullName is joined with a dot once, at
 * construction, and nameForIndex derives numbered variants from it. equals and hashCode use only
 * name and extension, which is enough because fullName follows from them.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FileName {
    public final String fullName;
    public final String extension;

    public final String name;

    public FileName(String name, String extension) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(extension, "extension");
        this.name = name;
        this.fullName = name + "." + extension;
        this.extension = extension;
    }

    /**
     * Index 0 gives fullName. Other indexes insert "_index" before the extension, so name "scan",
     * extension "pdf" and index 2 give "scan_2.pdf".
     */
    public final String nameForIndex(int index) {
        return index == 0 ? this.fullName : name + '_' + index + "." + this.extension;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileName)) {
            return false;
        }
        FileName that = (FileName) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        return Intrinsics.areEqual(this.extension, that.extension);
    }

    @Override
    public final int hashCode() {
        // Example: name "a" and extension "b" hash as 97*31+98 = 3105.
        return this.extension.hashCode() + (this.name.hashCode()  * 31);
    }

    @Override
    public final String toString() {
        return "FileName(name=" + this.name + ", extension=" + this.extension + ")";
    }

}
