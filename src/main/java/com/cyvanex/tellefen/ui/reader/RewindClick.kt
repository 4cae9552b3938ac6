/*
 * Function object for an ImageView click that ignores the view and calls ListenAiPlayer.rewind().
 */
package com.cyvanex.tellefen.ui.reader

import android.widget.ImageView
import com.cyvanex.tellefen.ui.reader.ai.ListenAiPlayer

object RewindClick :(ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        ListenAiPlayer.rewind()
    }
}
