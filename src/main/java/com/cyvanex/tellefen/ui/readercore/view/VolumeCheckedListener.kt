/*
 * Saves whether volume-key page turning is on: true only when the checked id is R.id.open, and
 * false for any other id.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.widget.RadioGroup
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager

// 音量翻页开启监听器
object VolumeCheckedListener : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup,
        checkedId:
    Int) {
        SettingManager.getInstance().saveVolumeFlipEnable(checkedId == R.id.open)
    }
}
