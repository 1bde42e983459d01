package A4;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

/** Camera stand-in: turns a taken picture into a z4.a photo through the scale transform. */
public final class a implements Function1<Object, Object> {
    public final Function1 transform;

    public a(Function1 transform) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object picture) {
        return new z4.a((Bitmap) transform.invoke(picture), 0);
    }
}
