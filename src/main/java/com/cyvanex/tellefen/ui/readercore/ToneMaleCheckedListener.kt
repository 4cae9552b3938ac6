/*
 * Keeps toneMale opposite the watched button: checking the button unchecks toneMale, and
 * unchecking it checks toneMale.
 */
package com.cyvanex.tellefen.ui.readercore

import android.widget.CompoundButton
import android.widget.RadioButton

/**
 * 选择声音性别
 */
internal class ToneMaleCheckedListener(private val toneMale: RadioButton) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        toneMale.isChecked = !isChecked
    }
}
