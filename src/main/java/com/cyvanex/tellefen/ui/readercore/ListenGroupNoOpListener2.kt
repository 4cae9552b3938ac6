/*
 * Stateless radio group listener; a checked change triggers no action at all.
 */
package com.cyvanex.tellefen.ui.readercore

import android.widget.RadioGroup

object ListenGroupNoOpListener2: RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

    }
}
