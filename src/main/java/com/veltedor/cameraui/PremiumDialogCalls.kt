/*
 * Extension functions that give DialogBuilder a short call style. Most forward to DialogBuilder's
 * static setters with the builder as first argument, while icon goes straight to the wrapped
 * dialog.
 */
package com.veltedor.cameraui

import android.graphics.drawable.Drawable
import app.dialog.DialogBuilder

// The material-dialogs calls SettingsActivity makes on its premium offer dialog (a DialogBuilder,
// so the button callbacks receive the builder).

fun DialogBuilder.cancelable(cancelable: Boolean) = setCancelable(cancelable)

fun DialogBuilder.title(res: Int) = DialogBuilder.setTitle(this, res)

/**
 * Has a block body, so it returns Unit rather than a setter's result.
 */
fun DialogBuilder.icon(drawable: Drawable?) {
    dialog.icon(drawable = drawable)
}

fun DialogBuilder.message(res: Int) = DialogBuilder.setMessage(this, res)

fun DialogBuilder.positiveButton(res: Int, click: (Any?) -> Any?) = DialogBuilder.setPositiveButton(this, res, click, 0)

fun DialogBuilder.negativeButton(res: Int, click: (Any?) -> Any?) = DialogBuilder.setNegativeButton(this, res, click, 0)
