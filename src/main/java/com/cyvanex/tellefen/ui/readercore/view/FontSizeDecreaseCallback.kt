/*
 * Handles presses on the font decrease control and reads the current size from the font_result
 * text. onPress records whether calcFontSize accepted a size one smaller. onUp then applies the
 * displayed size, or, if no press was accepted, tries one step down itself.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.view.View
import android.widget.TextView
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.utils.FontLongPress

// 减小字体的Callback
class FontSizeDecreaseCallback(private val viewpager: BookReadBottomLayout.SettingsViewpager1) :
    FontLongPress.Callback {
    var change = false
    override fun onPress(view: View) {
        val size = viewpager.findViewById<TextView>(R.id.font_result).text.toString().trim().toInt()
        if (viewpager.calcFontSize(size - 1)) {
            change = true
        }
    }

    override fun onUp(view: View) {
        if (change) {
            val size = viewpager.findViewById<TextView>(R.id.font_result).text.toString().trim().toInt()
            viewpager.setTextSize(size)
        } else {
            val size =
                viewpager.findViewById<TextView>(R.id.font_result).text.toString().trim().toInt()
            if (viewpager.calcFontSize(size - 1)) {
                viewpager.setTextSize(size - 1)
            }
        }
        // Cleared so the next gesture starts with no accepted press.
        change = false
    }
}
