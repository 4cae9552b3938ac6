/*
 * Stateless image-view click handler; invoke delegates to onClick, which ignores the view and
 * calls ListenAiPlayer.reset.
 */
package com.tellefen.home.reader

import android.widget.ImageView
import com.tellefen.home.reader.ai.ListenAiPlayer

/**
 * 重置点击监听器对象
 */
object ResetClickListener : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        onClick(it)
    }

    fun onClick(it: ImageView) {
        ListenAiPlayer.reset()
    }
}
