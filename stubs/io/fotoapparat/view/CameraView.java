package io.fotoapparat.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for Fotoapparat's preview view (the camera library is not served): a plain frame;
 * d is the preview surface when one is given, a_4 opens once it is.
 */
public class CameraView extends FrameLayout {
    public SurfaceTexture d;
    public final CountDownLatch a_4 = new CountDownLatch(1);

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }
}
