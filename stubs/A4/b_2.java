package A4;

import kotlin.jvm.functions.Function1;

/** Camera stand-in: the photo's scale transform; b keeps the Bitmap as taken. */
public final class b_2 implements Function1<Object, Object> {
    public static final b_2 b = new b_2();

    @Override
    public Object invoke(Object bitmap) {
        return bitmap;
    }
}
