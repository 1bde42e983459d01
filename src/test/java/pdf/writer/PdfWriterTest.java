/*
 * Checks the bytes PdfWriter produces: object numbering, the xref table or xref stream, the
 * trailer, object-stream flushing and the form page dictionary. Each test writes into out and
 * reads it back as text. A document's writer is ready at once, while a bare PdfWriter needs its
 * document and offset set before use.
 */
package pdf.writer;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import pdf.util.PageSize;

public class PdfWriterTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private String text() {
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    /** Objects numbered and written, xref offsets point at each object, then the trailer. */
    @Test
    public void writesObjectsXrefTableAndTrailer() throws Exception {
        PdfDocument doc = new PdfDocument(out);
        PdfWriter writer = doc.writer;
        PdfPage page = new PdfPage(doc, PageSize.A4);
        PdfReference pageRef = page.getReference();
        // The reference is kept after the first call, so the page keeps one number.
        assertSame(pageRef, page.getReference());
        writer.addObject(page, pageRef.objectNumber, true);
        PdfCatalog catalog = new PdfCatalog();
        catalog.put(PdfName.TYPE, new PdfName("Catalog"));
        PdfIndirectObject root = writer.createObject(catalog);
        writer.writeFile(doc.output, new PdfReference(root.objectNumber), null, null);

        String pdf = text();
        // The page holds number 1 and A4 gives the box 595 by 842; the catalog made next holds 2.
        assertTrue(pdf, pdf.contains("1 0 obj\n<</MediaBox [0 0 595 842]>>\nendobj\n"));
        // One subsection from 0 with three entries: the free head, then objects 1 and 2.
        int xref = pdf.indexOf("xref\n0 3\n0000000000 65535 f \n");
        assertTrue(pdf, xref > 0);
        Matcher m = Pattern.compile("(\\d{10}) 00000 n \n").matcher(pdf);
        for (int n = 1; n <= 2; n++) {
            assertTrue(m.find(xref));
            xref = m.end();
            // The ten-digit offset serves as a string index, which holds only because text() maps
            // each byte to one char.
            assertTrue(pdf.startsWith(n + " 0 obj\n", Integer.parseInt(m.group(1))));
        }
        // Size is the highest number plus one: 2 + 1 = 3.
        assertTrue(pdf, pdf.endsWith("trailer\n<</Size 3 /Root 2 0 R>>\n"));
    }

    /** A plain writer starts with an empty sorted set: numbering from 0; without a document it fails. */
    @Test
    public void plainWriter() throws Exception {
        PdfDocument doc = new PdfDocument(out);
        PdfWriter writer = new PdfWriter();
        writer.document = doc;
        // The header %PDF-1.4 with its newline is nine bytes, so object 0 lands at offset 9.
        writer.offset = doc.output.position;
        assertEquals(0, writer.createObject(new PdfNumber(7)).objectNumber);
        // Number 0 is in use, so the table has no free head; the trailer lists Root, Info and
        // Encrypt in that order.
        writer.writeFile(doc.output, new PdfReference(0), new PdfReference(0), new PdfEmptyDictionary());
        assertTrue(text(), text().endsWith("0 0 obj\n7\nendobj\nxref\n0 1\n0000000009 00000 n \n"
                + "trailer\n<</Size 1 /Root 0 0 R /Info 0 0 R /Encrypt <<>>>>\n"));

        try {
            new PdfWriter().writeFile(out, null, null, null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    /** Gaps in the numbers split the table into runs; Size covers the highest number. */
    @Test
    public void numberGapsMakeSubsections() throws Exception {
        PdfDocument doc = new PdfDocument(out);
        doc.writer.createObject(new PdfNumber(1));
        // Numbers 1 and 5 give two runs, 0 2 (free head and 1) and 5 1, and Size 6.
        doc.writer.addObject(new PdfNumber(2), 5, true);
        doc.writer.writeFile(doc.output, null, null, null);
        String pdf = text();
        assertTrue(pdf, pdf.matches("(?s).*xref\n0 2\n0000000000 65535 f \n\\d{10} 00000 n \n5 1\n\\d{10} 00000 n \n"
                + "trailer\n<</Size 6>>\n"));
    }

    /** Past ten-digit offsets: an xref stream (W [1 5 2], Index runs) carries the trailer keys. */
    @Test
    public void hugeOffsetWritesXrefStream() throws Exception {
        PdfDocument doc = new PdfDocument(out);
        doc.writer.createObject(new PdfNumber(1));
        // 10^10 has eleven digits, one more than an xref table entry holds, so writeFile writes a
        // stream instead.
        doc.writer.offset = 10_000_000_000L;
        doc.writer.writeFile(doc.output, new PdfReference(1), null, null);
        String pdf = text();
        assertFalse(pdf.contains("trailer"));
        // Each entry takes 1 + 5 + 2 = 8 bytes and Index [0 3] asks for three, so Length is 24.
        int start = pdf.indexOf("2 0 obj\n<</Size 3 /Root 1 0 R /W [1 5 2] /Type /XRef /Index [0 3] /Length 24>>\nstream\n");
        assertTrue(pdf, start > 0);
        byte[] data = pdf.substring(pdf.indexOf("stream\n", start) + 7).getBytes(StandardCharsets.ISO_8859_1);
        // free head; object 1 at offset 9; object 2 (the stream) at 10^10 = 0x02540BE400
        assertArrayEquals(new byte[]{0, 0, 0, 0, 0, 0, (byte) 0xFF, (byte) 0xFF, 1, 0, 0, 0, 0, 9, 0, 0,
                1, 0x02, 0x54, 0x0B, (byte) 0xE4, 0x00, 0, 0}, java.util.Arrays.copyOf(data, 24));
    }

    /** Queued objects flush as one object stream: /First is the header length; the queue resets. */
    @Test
    public void flushObjectStream() throws Exception {
        PdfDocument doc = new PdfDocument(out);
        PdfWriter writer = doc.writer;
        // With nothing queued, flushing adds nothing past the header.
        writer.flushObjectStream();
        assertEquals("%PDF-1.4\n", text());
        writer.objectStream = new ByteBuffer();
        writer.objectStream.write("1 0 ".getBytes(), 0, 4);
        writer.streamBuffer = new ByteBuffer();
        writer.streamBuffer.write("<<>>".getBytes(), 0, 4);
        writer.objectStreamCount = 1;
        // /First 4 is the length of the offset header "1 0 ", /Length 8 adds the four bytes of
        // <<>>, and /N comes from objectStreamCount.
        writer.flushObjectStream();
        assertTrue(text(), text().endsWith("%PDF-1.4\n1 0 obj\n<</Type /ObjStm /N 1 /First 4 /Length 8>>\nstream\n1 0 <<>>\nendstream\nendobj\n"));
        assertEquals(0, writer.objectStreamCount);
        assertNull(writer.objectStream);
        // the stream takes the next number: the free head of the xref table stays object 0
        writer.writeFile(doc.output, null, null, null);
        assertTrue(text(), text().contains("xref\n0 2\n0000000000 65535 f \n0000000009 00000 n \n"));
    }

    /** The form page: Form subtype, box, resources, Domain [0 0 0] and Range [0 0 1]. */
    @Test
    public void formPage() throws Exception {
        new PdfPage(null, 0, 0, 10.5f, 20, new PdfEmptyDictionary()).write(null, out);
        // 10.5 keeps its fraction while 20 prints without one.
        assertEquals("<</Subtype /Form /MediaBox [0 0 10.5 20] /Resources <<>> /Domain [0 0 0] /Range [0 0 1]>>", text());
        assertFalse(new PdfPage(null, null).dictionary.containsKey(PdfName.MEDIA_BOX));
    }
}
