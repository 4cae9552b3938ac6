package com.cyvanex.config.tool

import android.view.View

/**
 * A click listener that passes on a tap only when [time] ms have gone by since the last one it passed on.
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= time) {
            last = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}
