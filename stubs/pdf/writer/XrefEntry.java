package pdf.writer;

/**
 * One cross-reference entry, ordered by object number. Type 1 is an object in use at offset;
 * type 0 a free entry (generation 65535).
 */
public final class XrefEntry implements Comparable {
    public final int objectNumber;
    public long offset;
    public int generation;
    public int type = 1;

    /** An entry whose offset is not known yet. */
    public XrefEntry(int objectNumber) {
        this.objectNumber = objectNumber;
    }

    public XrefEntry(int objectNumber, long offset) {
        this.objectNumber = objectNumber;
        this.offset = offset;
    }

    @Override
    public int compareTo(Object other) {
        return Integer.compare(objectNumber, ((XrefEntry) other).objectNumber);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof XrefEntry && ((XrefEntry) other).objectNumber == objectNumber;
    }

    @Override
    public int hashCode() {
        return objectNumber;
    }
}
