/*
 * Stores the screen-on choice from a radio group in SettingManager and passes the same value to
 * the screen-on helper.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.widget.RadioGroup
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager

class ScreenOnCheckedListener(private val viewpager: BookReadBottomLayout.SettingsViewpager2) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup,
        checkedId: Int
    ) {
        // Any unmatched id keeps 10000, while read_screen_10, read_screen_1 and read_screen_5 give
        // 10, 3 and 5.
        var time = 10000
        when (checkedId) {
            R.id.read_screen_10 -> {
                time = 10
            }
            R.id.read_screen_1 -> {
                time = 3
            }
            R.id.read_screen_5 -> {
                time = 5
            }
        }

        SettingManager.getInstance().screenOnParam = time
        viewpager.layout.getScreenOnHelper()?.invoke()?.setScreenOnMins(time)
    }
}
