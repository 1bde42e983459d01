package n4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;

import app.capture.CameraResult;

import io.fotoapparat.view.CameraView;

/**
 * Stand-in for the camera device (no camera here): it starts and stops, reports fixed
 * parameters, and takes a picture read from the image file named by the system property
 * camera.frame, else a plain frame of the preview's size.
 */
public final class h_2 {
    public static final int PREVIEW_WIDTH = 1440;
    public static final int PREVIEW_HEIGHT = 1080;

    public final CameraView view;
    public final G4.d_2 lens;
    public boolean started;

    public h_2(CameraView view, G4.d_2 lens) {
        this.view = view;
        this.lens = lens;
    }

    /** Waits for the preview surface (at most a few seconds here), as the real start does. */
    public final void start() {
        try {
            view.a_4.await(5, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException stopped) {
            Thread.currentThread().interrupt();
            return;
        }
        started = true;
        Log.d("Fotoapparat", "camera started (" + lens.position.name + ")");
    }

    public final void stop() {
        started = false;
        Log.d("Fotoapparat", "camera stopped");
    }

    /**
     * Always 1440 by 1080 here, whatever the lens, where a real camera reports the preview size it
     * chose.
     */
    public final CameraResult getParameters() {
        return new CameraResult(new CameraResult.Scale(PREVIEW_WIDTH, PREVIEW_HEIGHT));
    }

    public final Bitmap takePicture() {
        String frame = System.getProperty("camera.frame");
        if (frame != null && !frame.isEmpty()) {
            Bitmap bitmap = BitmapFactory.decodeFile(frame);
            if (bitmap == null) {
                throw new io.fotoapparat.exception.camera.CameraException("Can't read frame " + frame, null);
            }
            return bitmap;
        }
        int width = view.getWidth() > 0 ? view.getWidth() : PREVIEW_HEIGHT;
        int height = view.getHeight() > 0 ? view.getHeight() : PREVIEW_WIDTH;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }
}
