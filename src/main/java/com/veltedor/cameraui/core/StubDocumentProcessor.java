/*
 * Implements DocumentWriter without producing any output. Each create method only checks that its
 * arguments are non-null and returns without touching outFile. The naming and type methods return
 * fixed stub values. @Keep stops code shrinking from removing or renaming the class.
 */
package com.veltedor.cameraui.core;

import android.content.Context;

import androidx.annotation.Keep;

import app.core.DocumentWriter;
import app.core.FileName;
import app.core.ImageBytes;
import app.core.Options;
import app.core.OutputFile;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

@Keep
public final class StubDocumentProcessor implements DocumentWriter {


    /**
     * The context is null-checked but not stored.
     */
    public StubDocumentProcessor(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "context");
    }

    @Override
    public void create(List<? extends File> picList, OutputFile outFile, Options opt) {

        Intrinsics.checkNotNullParameter(picList, "picFiles");
        Intrinsics.checkNotNullParameter(outFile, "outFile");
        Intrinsics.checkNotNullParameter(opt, "opt");
    }

    @Override
    public void create(File picFile, OutputFile outFile, Options opt) {

        Intrinsics.checkNotNullParameter(picFile, "picFile");
        Intrinsics.checkNotNullParameter(outFile, "outFile");
        Intrinsics.checkNotNullParameter(opt, "opt");

    }

    @Override
    public void create(ImageBytes bitmap, float quality, OutputFile outFile, Options opt) {

        Intrinsics.checkNotNullParameter(bitmap, "pic");
        Intrinsics.checkNotNullParameter(outFile, "outFile");
        Intrinsics.checkNotNullParameter(opt, "opt");
    }

    /**
     * pattern is ignored and not null-checked, so every call returns an equal FileName.
     */
    @Override
    public FileName makeFileName(String pattern) {

        return new FileName("stub", "stub");
    }

    @Override
    public String magic() {

        return "stub";
    }

    @Override
    public String mimeType() {

        return "stub/stub";
    }

    @Override
    public String extension() {

        return "stub";
    }

}
