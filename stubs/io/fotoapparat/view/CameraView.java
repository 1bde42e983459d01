package io.fotoapparat.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for Fotoapparat's preview view (the camera library is not served): a plain frame;
 * d is the preview surface when one is given, a_4 opens once the view has its size (the
 * preview surface exists), which the device's start waits for as Fotoapparat's does.
 */
public class CameraView extends FrameLayout {
    public SurfaceTexture d;
    public final CountDownLatch a_4 = new CountDownLatch(1);

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is only a grey frame that draws no camera image, unlike Fotoapparat's CameraView,
        // which shows the preview.
        setBackgroundColor(Color.DKGRAY);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (width > 0 && height > 0) {
            a_4.countDown();
        }
    }
}
