/*
 * Loads a drawable resource and returns it tinted through a DrawableCompat wrapper, or null when
 * the resource gives no drawable. The tint colour is resolved from colorRes through this context.
 */
package graphics

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/** The drawable drawableRes tinted with the colour colorRes; a fresh copy, so other users keep their tint. */
fun Context.createTintedDrawable(drawableRes: Int, colorRes: Int): Drawable? {
    val drawable = ContextCompat.getDrawable(this, drawableRes) ?: return null
    val tinted = DrawableCompat.wrap(drawable.mutate())
    DrawableCompat.setTint(tinted, ContextCompat.getColor(this, colorRes))
    return tinted
}
