/*
 * Radio group listener that ignores every checked-state change.
 */
package com.cyvanex.tellefen.ui.readercore

import android.widget.RadioGroup

object InitClickRadioGroupListener1 : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {}
}
