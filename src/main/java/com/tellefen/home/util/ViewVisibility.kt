/*
 * Switches a view between visible and either GONE, which frees its space, or INVISIBLE, which
 * keeps it.
 */
package com.tellefen.home.util

import android.view.View

fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * The JvmName avoids a clash with the extension's identical JVM signature.
 */
@JvmName("setGoneOf")
fun setGone(view: View, gone: Boolean) = view.setGone(gone)

@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
