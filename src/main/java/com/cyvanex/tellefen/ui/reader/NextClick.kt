/*
 * Function object for an ImageView click that ignores the view and calls ListenAiPlayer.next().
 */
package com.cyvanex.tellefen.ui.reader

import android.widget.ImageView
import com.cyvanex.tellefen.ui.reader.ai.ListenAiPlayer

object NextClick : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        ListenAiPlayer.next()
    }
}
