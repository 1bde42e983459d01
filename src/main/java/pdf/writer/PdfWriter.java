/*
 * Writes indirect objects to the document output as they are created and keeps an xref entry for
 * each object number. Each entry records the byte offset where its object starts. nextObjectNumber
 * and newReference reserve numbers ahead of writing. createObject and addObject write at once and
 * advance the running offset. flushObjectStream packs queued objects into one object stream.
 * writeFile must come last: it groups entries into runs of consecutive numbers. It then emits
 * either a classic xref table plus trailer to the given stream, or, for very large offsets, a
 * cross-reference stream to the document output.
 */
package pdf.writer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import pdf.util.PdfEncoder;

public final class PdfWriter {

    /**
     * Byte position where the next object starts; addObject records it in the new entry, then
     * advances it to the output position.
     */
    public long offset;

    /**
     * Next object number to hand out; also a lower bound for the trailer /Size.
     */
    public int objectCount;

    /**
     * Object stream state: flushObjectStream appends streamBuffer after objectStream's bytes and
     * uses objectStreamCount as /N; all three are cleared afterwards.
     */
    public ByteBuffer streamBuffer;
    public ByteBuffer objectStream;
    public int objectStreamCount;

    /**
     * Cross-reference entries in set order, which writeFile treats as ascending object numbers
     * when it builds subsections.
     */
    public TreeSet xrefEntries = new TreeSet();

    public PdfDocument document;

    /**
     * Reserves the next object number and writes the object under it at once.
     */
    public final PdfIndirectObject createObject(PdfObject object) {

        return addObject(object, nextObjectNumber(), true);
    }

    /**
     * Records the current offset as the xref entry before writing, so the entry points at the
     * object's first byte.
     */
    public final PdfIndirectObject addObject(PdfObject object, int objectNumber, boolean saveReference) {

        PdfDocument document = this.document;

        // These object types require a document
        if (saveReference) {
            // Object types 1 to 6 and 8 make a missing document fail fast with a
            // NullPointerException.
            switch (object.type) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 8:
                    document.getClass(); // throw NPE
                    break;
                default:
                    break;
            }
        }

        PdfIndirectObject indirectObject = new PdfIndirectObject(objectNumber, object, document);

        // XREF
        XrefEntry entry = new XrefEntry(objectNumber, offset);
        TreeSet entries = xrefEntries;
        // If an entry comparing equal is already present, such as the placeholder from
        // nextObjectNumber, it is replaced so the stored entry carries this offset.
        if (!entries.add(entry)) {
            entries.remove(entry);
            entries.add(entry);
        }

        // Write object
        indirectObject.write(document.output);

        // Update offset
        this.offset = document.output.position;

        // Return created object
        return indirectObject;
    }


    /**
     * Flush and reset the current object stream.
     */
    public final void flushObjectStream() {

        // With nothing queued, no stream is written.
        if (objectStreamCount == 0) {
            return;
        }

        ByteBuffer objectStream = this.objectStream;

        // The header length before the body is appended becomes /First, the offset of the first
        // object's data; a 12-byte header gives /First 12.
        int firstObject = objectStream.count;

        objectStream.write(streamBuffer.buffer, 0, streamBuffer.count);

        PdfStream objectStm = new PdfStream(this.objectStream.toByteArray());
        objectStm.setObjectNumber(document.objectNumber);

        objectStm.put(PdfName.TYPE, PdfName.OBJ_STM);
        objectStm.put(PdfName.N, new PdfNumber(objectStreamCount));
        objectStm.put(PdfName.FIRST, new PdfNumber(firstObject));

        // Write object stream
        addObject(objectStm, nextObjectNumber(), true);

        // Reset
        this.objectStream = null;
        // Clearing the buffers and the count makes the next call return early until new objects
        // are queued.
        this.streamBuffer = null;
        this.objectStreamCount = 0;
    }


    /**
     * Post-increment, so numbers start at objectCount's current value; a placeholder entry is
     * registered so the number is listed even before its object is written.
     */
    public final int nextObjectNumber() {
        int number = objectCount++;
        xrefEntries.add(new XrefEntry(number));
        return number;
    }


    public final PdfReference newReference() {
        return new PdfReference(nextObjectNumber());
    }


    public final void writeFile(OutputStream output, PdfReference catalogRef, PdfReference infoRef, PdfObject encryptDict) throws IOException {

        PdfDocument document = this.document;
        // Fails with a NullPointerException when no document is set.
        document.getClass(); // throw NPE

        // Offsets beyond ten digits need an xref stream
        boolean xref = this.offset > 9999999999L;
        int streamRef = 0;

        // Get xref entries
        TreeSet entries = this.xrefEntries;

        // The pending object stream is flushed first so it lies before the xref stream. The xref
        // stream's entry then takes the current offset, where that stream will begin.
        if (xref) {
            // Write object stream
            flushObjectStream();

            // Create stream reference
            streamRef = nextObjectNumber();

            // Register xref stream entry
            entries.remove(new XrefEntry(streamRef));
            entries.add(new XrefEntry(streamRef, offset));
        }

        // Subsections
        ArrayList subsections = new ArrayList();
        // Runs of consecutive object numbers become start and length pairs; for 0,1,2,5,6 the list
        // is 0 3 5 2. runLength starts at 0 so the first entry extends the initial run. An empty
        // set makes first() throw NoSuchElementException.
        int runIndex = ((XrefEntry) entries.first()).objectNumber;
        int runLength = 0;

        // Get subsections
        for (Iterator it = entries.iterator(); it.hasNext(); ) {

            XrefEntry entry = (XrefEntry) it.next();

            // Run continues
            if (runIndex + runLength == entry.objectNumber) {
                runLength++;
                continue;
            }

            // Add run
            subsections.add(runIndex);
            subsections.add(runLength);

            // Create new run
            runIndex = entry.objectNumber;
            runLength = 1;
        }

        // The last open run is only added after the loop.
        subsections.add(runIndex);
        subsections.add(runLength);

        // Get number of xref entries
        int count = Math.max(((XrefEntry) entries.last()).objectNumber + 1, objectCount);

        // Build trailer
        final PdfTrailer trailer = new PdfTrailer();
        // /Size is one past the highest listed number, or objectCount if larger; last entry 6 with
        // objectCount 7 gives 7.
        trailer.put(PdfName.SIZE, new PdfNumber(count));
        trailer.put(PdfName.ROOT, catalogRef);
        trailer.put(PdfName.INFO, infoRef);
        // /Encrypt is added only when a dictionary is given.
        if (encryptDict != null) {
            trailer.put(PdfName.ENCRYPT, encryptDict);
        }

        // The offset field is as many bytes as the offset needs: 10000000000 has 30 leading zero
        // bits, 30 >> 3 is 3, so s = 8 - 3 = 5.
        if (xref) {

            // Get size of offset field
            int s = 8 - (Long.numberOfLeadingZeros(offset) >> 3);

            // xref field widths
            int[] widths = {1, s, 2};

            // xref stream
            ByteBuffer buffer = new ByteBuffer();

            // Encode xref table
            for (Iterator it = entries.iterator(); it.hasNext(); ) {

                // Each row is one type byte, s offset bytes most significant first, then two
                // generation bytes, matching /W [1 s 2].
                XrefEntry entry = (XrefEntry) it.next();

                // First field
                buffer.writeByte((byte) entry.type);

                // Second field
                for (int j = s; --j >= 0; ) {
                    buffer.writeByte((byte) ((entry.offset >>> (j << 3)) & 0xFF));
                }

                // Third field
                buffer.writeByte((byte) ((entry.generation >>> 8) & 0xFF));
                buffer.writeByte((byte) (entry.generation & 0xFF));
            }

            PdfStream xrefStream = new PdfStream(buffer.toByteArray());
            xrefStream.setObjectNumber(this.document.objectNumber);

            // The trailer entries go into the stream dictionary, since an xref stream takes the
            // trailer's place.
            xrefStream.dictionary.putAll(trailer.dictionary);

            // XRef stream settings
            PdfArray W = new PdfArray();
            for (int i = 0; i < widths.length; i++) {
                int value = widths[i];
                W.items.add(new PdfNumber(value));
            }
            xrefStream.put(PdfName.W, W);
            xrefStream.put(PdfName.TYPE, PdfName.XREF);

            // /Index repeats the subsection pairs so each row maps to its object number.
            PdfArray Index = new PdfArray();
            for (Iterator it = subsections.iterator(); it.hasNext(); ) {
                int value = ((Integer) it.next()).intValue();
                Index.add(new PdfNumber(value));
            }
            xrefStream.put(PdfName.INDEX, Index);

            // Written under the number reserved earlier, to the document output rather than the
            // given stream.
            PdfIndirectObject indirectXRef = new PdfIndirectObject(streamRef, xrefStream, document);
            indirectXRef.write(document.output);
        } else {
            // Write xref
            output.write(PdfEncoder.encode("xref\n"));
            // One iterator is shared across subsections; each consumes runCount entries in the
            // same set order the runs were built from.
            Iterator iterator = entries.iterator();
            for (int j = 0; j < subsections.size(); j += 2) {

                int runStart = ((Integer) subsections.get(j)).intValue();
                int runCount = ((Integer) subsections.get(j + 1)).intValue();

                // Write subsection
                output.write(PdfEncoder.encode(String.valueOf(runStart)));
                output.write(PdfEncoder.encode(" "));
                output.write(PdfEncoder.encode(String.valueOf(runCount)));
                output.write('\n');

                // Write entries
                while (--runCount >= 0) {
                    XrefEntry entry = (XrefEntry) iterator.next();
                    int generation = entry.generation;
                    // Generation 65535 marks a free entry 'f', any other an in-use 'n'; each line
                    // is 20 bytes, such as 0000000000 65535 f then space and newline.
                    int type = generation == 65535 ? 'f' : 'n';
                    output.write(PdfEncoder.encode(String.format("%010d %05d %c \n", entry.offset, generation, (char) type)));
                }
            }
            // The trailer follows directly after the table.
            trailer.write(document, output);
        }
    }
}
