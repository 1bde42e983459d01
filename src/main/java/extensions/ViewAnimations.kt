/*
 * Visibility extensions: a 300 ms alpha fade for any view, and an indeterminate show or hide for a
 * progress bar.
 */
package extensions

import android.view.View
import android.widget.ProgressBar

/** Fades the view in from transparent and makes it visible. */
fun View.animateShow() {
    // Reset first so the fade always starts from fully transparent, even for a view that is
    // already showing.
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(300L).start()
}

/** Shows the spinning circle (true) or hides it (false). */
fun ProgressBar.animateCircle(show: Boolean) {
    isIndeterminate = true
    visibility = if (show) View.VISIBLE else View.GONE
}
