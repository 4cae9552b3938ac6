/*
 * Keeps the given male-tone button opposite to the watched button: when the watched button is
 * checked, it is unchecked, and when the watched button is unchecked, it is checked.
 */
package com.cyvanex.tellefen.ui.readercore

import android.widget.CompoundButton
import android.widget.RadioButton

class ToneMaleCheckListener(private val toneMale: RadioButton): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
		toneMale.isChecked = !isChecked
    }
}
