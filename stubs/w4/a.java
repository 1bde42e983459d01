package w4;

import android.view.View;
import java.util.Collections;
import java.util.List;

/** Small helpers: m is listOf(element), j finds a child view by id. */
public final class a {
    private a() {
    }

    public static <T> List<T> m(T element) {
        return Collections.singletonList(element);
    }

    public static <T extends View> T j(View view, int id) {
        return view.findViewById(id);
    }
}
