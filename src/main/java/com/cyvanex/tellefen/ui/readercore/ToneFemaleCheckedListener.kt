package com.cyvanex.tellefen.ui.readercore

import android.widget.CompoundButton
import android.widget.RadioButton

// Keeps the female tone option in the opposite state of the checked button
internal class ToneFemaleCheckedListener(private val toneFemale: RadioButton) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * Inverse of the watched button: checking it clears the female option, unchecking it selects
     * it.
     */
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        toneFemale.isChecked = !checked
    }
}
