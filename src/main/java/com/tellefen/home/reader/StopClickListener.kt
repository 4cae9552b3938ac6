/*
 * Stateless image-view click handler; invoke delegates to onClick, which ignores the view and
 * calls ListenAiPlayer.stop.
 */
package com.tellefen.home.reader

import android.widget.ImageView
import com.tellefen.home.reader.ai.ListenAiPlayer

/**
 * 停止点击监听器对象
 */
object StopClickListener : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        onClick(it)
    }

    fun onClick(it: ImageView) {
        ListenAiPlayer.stop()
    }
}
