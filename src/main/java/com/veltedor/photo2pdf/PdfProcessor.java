package com.veltedor.photo2pdf;

import static java.util.Objects.requireNonNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.annotation.Keep;

import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfWriter;

import b0.c_2;

import delegate.Strings;

import app.core.DocumentWriter;
import app.core.FileName;
import app.core.ImageBytes;
import app.core.Options;
import app.core.OutputFile;
import app.core.PreferenceStore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import pdf.ImageSource;
import pdf.ProcessorCompanion;

@Keep
public final class PdfProcessor implements DocumentWriter {

    public static final ProcessorCompanion Companion = new ProcessorCompanion();
    private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd'_'HH-mm-ss");

    private final Context context;

    @Override
    public String mimeType() {
        return "application/pdf";
    }

    @Override
    public String extension() {
        return "pdf";
    }

    @Override
    public String magic() {
        return Strings.combine(
                context.getString(R.string.magic1_pdf),
                context.getString(R.string.magic2_pdf));
    }

    @Override
    public FileName makeFileName(final String name) {
        // base name for generated files when no name is given
        final String prefix = context.getString(2131755103);
        final Date date = new Date(System.currentTimeMillis());
        // A given name is kept unchanged. Only a null name gets the prefix, an underscore and the
        // local timestamp, and the extension is always "pdf".
        final String fileName = name == null ? prefix + "_" + DATE_FORMATTER.format(date) : name;
        return new FileName(fileName, "pdf");
    }

    @Override
    public void create(final ImageBytes pic, final float zoom,
                      final OutputFile outFile,
                      final Options opt) throws PackageManager.NameNotFoundException, IOException {
        internalCreate(new ImageSource(
                pic,
                null,
                opt.portrait,
                opt.optimizeImages,
                zoom,
                2),
                outFile,
                opt.portrait,
                opt.footer,
                opt.header);
    }

    public PdfProcessor(final Context context) {
        this.context = context;
    }

    private void internalCreate(
            final ImageSource source,
            final OutputFile outFile,
            final boolean isPortrait,
            final String footer,
            final String header)
            throws PackageManager.NameNotFoundException, IOException {
        final List<ImageSource> imgSources = CollectionsKt.listOf(source);

        internalCreate(
                imgSources,
                outFile,
                isPortrait,
                footer,
                header);
    }

    @Override
    public void create(final File file,
                      final OutputFile outFile,
                      final Options opt) throws PackageManager.NameNotFoundException, IOException {
        // File sources pass zoom 0.0; only the byte-based create forwards the caller's zoom.
        internalCreate(new ImageSource(
                null,
                file,
                opt.portrait,
                opt.optimizeImages,
                0.0F,
                17),
                outFile,
                opt.portrait,
                opt.footer,
                opt.header);
    }

    @Override
    public void create(final List<? extends File> picFiles,
                      final OutputFile outFile,
                      final Options opt) throws PackageManager.NameNotFoundException, IOException {
        final List<ImageSource> imgSources = new ArrayList<>(picFiles.size());
        for (final File file : picFiles) {
            imgSources.add(new ImageSource(
                    null,
                    file,
                    opt.portrait,
                    opt.optimizeImages,
                    0.0F,
                    17));
        }
        internalCreate(
                imgSources,
                outFile,
                opt.portrait,
                opt.footer,
                opt.header);
    }

    private void internalCreate(final List<ImageSource> imgSources,
                               final OutputFile outFile,
                               final boolean isPortrait,
                               final String footer,
                               final String header) throws PackageManager.NameNotFoundException, IOException {
        Rectangle pageSize = PageSize.A4;
        // Landscape copies the page with its constructor arguments swapped in pairs and its
        // rotation advanced by 90 modulo 360, so 270 becomes 0.
        if (!isPortrait) {
            final Rectangle rotated = new Rectangle(
                    pageSize.getBottom(),
                    pageSize.getLeft(),
                    pageSize.getTop(),
                    pageSize.getRight());
            rotated.setRotation((pageSize.getRotation() + 90) % 360);
            pageSize = rotated;
        }
        // The margin is 15 mm only when StringsKt.isBlank holds for both footer and header, the same test
        // that later skips adding them; otherwise it is 18 mm.
        final float marginInMm = StringsKt.isBlank(footer)
                && StringsKt.isBlank(header) ? 15f : 18f;

        // The margin scales as the page width over 210. For a width of 595 and 15 mm this gives 42.5 pt,
        // split as 21.25 on each side. The vertical margin uses the same width-based value.
        final float marginInPt = pageSize.getWidth() * (marginInMm / 210f);
        final float marginRightPt = marginInPt / 2;
        final float marginTopPt = marginInPt / 2;
        final float printableWidth = pageSize.getWidth() - marginRightPt * 2;
        final float printableHeight = pageSize.getHeight() - marginTopPt * 2;

        final String fontPath = context.getString(R.string.const_pdferman_font);
        Font footerHeaderFont;
        // When fontPath passes StringsKt.isBlank the default Font is used. Otherwise the font is loaded with
        // Identity-H encoding for the header and footer text.
        if (StringsKt.isBlank(fontPath)) {
            footerHeaderFont = new Font();
        } else {
            footerHeaderFont = new Font(
                    BaseFont.createFont(fontPath, "Identity-H", true),
                    -1f,
                    -1,
                    null
            );
        }

        final Document pdfDocument = new Document();
        pdfDocument.setPageSize(pageSize);
        pdfDocument.setMargins(26, 26, 16, 16);

        Uri destinationUri;

        // A null uriString writes into the app's external files directory. Otherwise the string
        // names a Storage Access Framework directory, where a new document is created.
        if (outFile.uriString == null) {
            final File internalStorageDirectory = context.getExternalFilesDir(null);

            // Remove files of older versions and the previously saved document
            if (internalStorageDirectory != null
                    && internalStorageDirectory.exists()
                    && internalStorageDirectory.isDirectory()) {
                final SharedPreferences prefs = context.getSharedPreferences("photo2pdf_prefs", 0);

                final PackageManager packageManager = context.getPackageManager();
                final PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                final String version = packageInfo.versionName;

                // The length check keeps an empty stored name from matching every file that
                // contains "." plus the extension.
                final String fileIndexName = prefs.getString("key_saved_file_name", "");
                requireNonNull(fileIndexName);

                final File[] files = internalStorageDirectory.listFiles();

                if (files != null) {
                    for (final File file : files) {

                        // Matching is by substring of the file name, and a failed delete is
                        // ignored.
                        final boolean isOldVersionFile =
                                file.exists() && file.getName().contains(context.getString(R.string.const_version_old));

                        final boolean isAnotherDocument =
                                fileIndexName.length() > 0 && file.getName().contains(fileIndexName + "." + outFile.fileName.extension);
                        if (isOldVersionFile || isAnotherDocument) {
                            file.delete();
                        }
                    }
                }
            }
            destinationUri = Uri.fromFile(new File(context.getExternalFilesDir(null), outFile.getFileName()));
        } else {
            final Uri dirUri = Uri.parse(outFile.uriString);
            final c_2 saf = b0.a.b(context, dirUri);
            final Context safContext = saf.a;

            Uri fileUri = null;
            try {
                // A failure here, or no document made, surfaces as an IOException, so every caller
                // takes its failed-save path and the cause is kept.
                fileUri = DocumentsContract.createDocument(
                        safContext.getContentResolver(),
                        saf.b,
                        outFile.mimeType,
                        outFile.getFileName());
            } catch (Exception e) {
                throw new IOException(e);
            }

            final c_2 file = fileUri != null ? new c_2(safContext, fileUri) : null;
            if (file == null) {
                throw new IOException("No document made in " + dirUri);
            }
            destinationUri = file.b;
        }

        // try-with-resources closes the stream even when writing fails. openOutputStream may
        // return null, which is rejected next.
        try (final OutputStream outputStream = context
                .getContentResolver()
                .openOutputStream(destinationUri)) {

            requireNonNull(outputStream);

            // attach a writer for the document to the output stream
            PdfWriter.getInstance(pdfDocument, outputStream);
            if (!StringsKt.isBlank(footer)) {
                final HeaderFooter pageText = new HeaderFooter(new Phrase(footer, footerHeaderFont), false);
                pageText.setAlignment(2);
                pageText.setBorder(0);
                pdfDocument.setFooter(pageText);
            }
            if (!StringsKt.isBlank(header)) {
                final HeaderFooter pageText = new HeaderFooter(new Phrase(header, footerHeaderFont), false);
                pageText.setAlignment(0);
                pageText.setBorder(0);
                pdfDocument.setHeader(pageText);
            }

            pdfDocument.open();

            // one page per image, scaled to fit the printable area
            for (final ImageSource imageSource : imgSources) {

                final Image image = imageSource.toElement();

                pdfDocument.newPage();

                image.scalePercent(100);
                float newHeight = printableHeight - 0;
                final float newWidth = printableWidth - 0;
                final float scale = 100 * newWidth / image.getScaledWidth();
                newHeight = 100 * newHeight / image.getScaledHeight();

                // The smaller of the width and height ratios is used so the image fits both ways.
                // With a printable area of 552.5 by 800 and an image of 1000 by 2000, the ratios are 55.25
                // and 40, so 40 is passed.
                image.scalePercent(scale < newHeight ? scale : newHeight);
                image.setAlignment(0);

                // The image is centred horizontally on the page. PDF y grows upward, so
                // subtracting its height and marginTopPt from the page height keeps the top edge
                // marginTopPt below the top of the page.
                final float x = (pageSize.getWidth() - image.getScaledWidth()) / 2;
                final float y = pageSize.getHeight() - image.getScaledHeight() - marginTopPt;
                image.setAbsolutePosition(x, y);
                image.setBorder(0);
                pdfDocument.add(image);

            }

            // The document is closed inside the try, so it is finished before the stream closes.
            pdfDocument.close();
            new PreferenceStore(context).savePdfCreated();
        }
    }
}
