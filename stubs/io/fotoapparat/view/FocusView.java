package io.fotoapparat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

/** Stand-in for Fotoapparat's focus view: a tap hands the focal point (p4.a) to the listener. */
public class FocusView extends FrameLayout {
    private Function1 focalPointListener;

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setFocalPointListener(Function1 listener) {
        this.focalPointListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            if (focalPointListener != null) {
                // This only reports the tapped point, whereas Fotoapparat's view also draws a
                // focus mark.
                focalPointListener.invoke(new p4.a(event.getX(), event.getY()));
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
