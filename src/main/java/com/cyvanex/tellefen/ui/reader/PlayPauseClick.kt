/*
 * Function object for an ImageView click that ignores the view and calls
 * ListenAiPlayer.playOrPause().
 */
package com.cyvanex.tellefen.ui.reader

import android.widget.ImageView
import com.cyvanex.tellefen.ui.reader.ai.ListenAiPlayer

object PlayPauseClick : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        ListenAiPlayer.playOrPause()
    }
}
