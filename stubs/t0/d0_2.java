package t0;

import android.view.View;

/** RecyclerView: the parent's children and bounds, as ViewBoundsCheck reads them. */
public interface d0_2 {
    View k(int index);

    int n();

    int o();

    int r(View child);

    int t(View child);
}
