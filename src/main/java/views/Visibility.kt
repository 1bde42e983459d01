/*
 * Visibility helpers on View. setVisible(false) uses GONE, not INVISIBLE, and show only ever makes
 * the view visible.
 */
package views

import android.view.View

/** Shows the view when visible is true, else removes it from the layout. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
