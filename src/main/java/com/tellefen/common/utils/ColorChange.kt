package com.tellefen.common.utils

import android.view.View
import android.widget.ImageView

/**
 * Recolours a view's background, keeping its shape (a plain colour when it has none).
 */
fun View.changeBgColor(color: Int) {
    val bg = background
    if (bg == null) setBackgroundColor(color) else background = bg.mutate().apply { setTint(color) }
}

/**
 * Tints an image with the given colour.
 */
fun ImageView.changeImageColor(color: Int) = setColorFilter(color)
