/*
 * Holds three separate hooks on one class: a card elevation updater, a j3.a supplier that builds a
 * table per priority, and a v1.b_2 stack-trace trimmer. updateElevation first brings the
 * background drawable's fields in line with the card, then works out the padding from the values
 * it just stored, so those two steps must stay in that order. get builds a new z1.b_2 on every
 * call and caches nothing between calls.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppServices implements j3.a, v1.b_2 {
    public static AppServices instance;

    public void updateElevation(V1.e_2 cardDelegate, float elevation) {
        r.a background = (r.a) ((Drawable) cardDelegate.b);
        CardView cardView = (CardView) cardDelegate.c;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The fields are rewritten, and b(null) and invalidateSelf are called, only when the
        // elevation or either card flag differs from what the background holds. Repeated calls
        // with the same values therefore cause no redraw.
        if (elevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = elevation;
            background.f = useCompatPadding;
            background.g = preventCornerOverlap;
            background.b(null);
            background.invalidateSelf();
        }
        // Without compat padding the delegate gets zero insets on all four sides, whatever the
        // elevation.
        if (!cardView.getUseCompatPadding()) {
            cardDelegate.q(0, 0, 0, 0);
            return;
        }
        Drawable drawable = (Drawable) cardDelegate.b;
        float currentElevation = ((r.a) drawable).e;
        float radius = ((r.a) drawable).a;
        // Padding is rounded up, so a result such as 4.2 from r.b_2.a becomes 5. The vertical
        // value from r.b_2.b is rounded the same way, and q receives horizontal, vertical,
        // horizontal, vertical.
        int horizontalPadding = (int) Math.ceil(r.b_2.a(currentElevation, radius, cardView.getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(r.b_2.b(currentElevation, radius, cardView.getPreventCornerOverlap()));
        cardDelegate.q(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    /**
     * The map gets one z1.c_2 for each of three q1.c_2 constants. DEFAULT gets 30000 and HIGHEST
     * gets 1000, both with 86400000 as the second value and no flags. VERY_LOW gets 86400000 twice
     * plus the DEVICE_IDLE flag.
     */
    @Override // j3.a
    public Object get() {
        Q3.a clock = new Q3.a(1);
        HashMap map = new HashMap();
        q1.c_2 defaultPriority = q1.c_2.DEFAULT;
        long defaultDelta = 30000;
        Set set = Collections.EMPTY_SET;
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(defaultPriority, new z1.c_2(defaultDelta, 86400000L, set));
        q1.c_2 highestPriority = q1.c_2.HIGHEST;
        long highestDelta = 1000;
        Set set2 = Collections.EMPTY_SET;
        if (set2 == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(highestPriority, new z1.c_2(highestDelta, 86400000L, set2));
        q1.c_2 veryLowPriority = q1.c_2.VERY_LOW;
        long oneDay = 86400000;
        Set set3 = Collections.EMPTY_SET;
        if (set3 == null) {
            throw new NullPointerException("Null flags");
        }
        z1.e_2 deviceIdle = z1.e_2.DEVICE_IDLE;
        z1.e_2[] flags = {deviceIdle};
        // The flag set is wrapped as unmodifiable, so the VERY_LOW entry's flags cannot be changed
        // through it later.
        Set setUnmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(flags)));
        if (setUnmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(veryLowPriority, new z1.c_2(oneDay, oneDay, setUnmodifiableSet));
        // The map holds exactly three distinct keys, so this throws IllegalStateException whenever
        // q1.c_2 has more than three constants.
        if (map.keySet().size() < q1.c_2.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new z1.b_2(clock, map);
    }

    // Keeps the first and last 512 frames of traces longer than 1024 frames
    @Override // v1.b_2
    public StackTraceElement[] b(StackTraceElement[] elements) {
        // Traces of up to 1024 frames come back as the very same array, not a copy.
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(elements, 0, trimmed, 0, 512);
        // With 1500 frames the second copy starts at 1500 - 512 = 988. Frames 512 to 987 (476 of
        // them) are dropped, and the result is exactly 1024 long.
        System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
        return trimmed;
    }
}
