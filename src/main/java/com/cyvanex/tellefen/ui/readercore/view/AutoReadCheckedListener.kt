/*
 * Reacts to a choice in the auto-read radio group: choosing read_auto_rb starts auto-read, and
 * after any choice the group is reset and the reading bar hidden.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.widget.RadioGroup
import com.cyvanex.tellefen.R

class AutoReadCheckedListener(private val viewpager: BookReadBottomLayout.SettingsViewpager1) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup,
        checkedId: Int
    ) {

        if (checkedId == R.id.read_auto_rb) {
            viewpager.layout.getReadHelper()?.invoke()?.startAutoRead(true)
        }
        // Moving the check back to tab_read_reset lets the auto-read option fire again the next
        // time it is chosen.
        group.check(R.id.tab_read_reset)
        viewpager.layout.getHideReadBar()?.invoke(true)
    }

}
