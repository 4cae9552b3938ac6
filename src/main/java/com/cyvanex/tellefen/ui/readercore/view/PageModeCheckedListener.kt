/*
 * Turns the checked page-turn radio button into a PageMode and hands it to the page loader.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.widget.RadioGroup
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.page.PageMode

// 翻页模式选择的监听器
class PageModeCheckedListener(private val viewpager: BookReadBottomLayout.SettingsViewpager2) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup,
        checkedId: Int
     ) {
        var checkPageMode  : PageMode
        // Each of the five known ids has its own mode, and any other id falls back to SIMULATION.
        when (checkedId) {
            R.id.page_mode_simulation -> checkPageMode = PageMode.SIMULATION
            R.id.page_mode_cover -> checkPageMode = PageMode.COVER
            R.id.page_mode_slide -> checkPageMode = PageMode.SLIDE
            R.id.page_mode_none -> checkPageMode = PageMode.NONE
            R.id.page_mode_scroll -> checkPageMode = PageMode.SCROLL
            else -> checkPageMode = PageMode.SIMULATION
        }
        // Nothing is assigned when getPageLoader or the loader it returns is null.
        viewpager.layout.getPageLoader()?.invoke()?.pageMode = checkPageMode
        when (checkPageMode) {
            PageMode.SCROLL-> {
            }
            else -> {
            }
        }
    }
}
