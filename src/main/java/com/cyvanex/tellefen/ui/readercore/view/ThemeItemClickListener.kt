/*
 * Applies a reading theme chosen from the theme list. A click is ignored when its position is
 * outside the adapter data or is already the current style. VIP-only styles need a logged-in VIP
 * user with a high enough level; otherwise a message is shown and nothing changes.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.view.View
import com.cyvanex.tellefen.adapter.readcore.ReadThemeAdapter
import com.cyvanex.tellefen.ui.bookcity.adapter.OnRecyclerViewItemClickListener
import com.cyvanex.tellefen.ui.readercore.page.PageStyles
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils

class ThemeItemClickListener(
    private val viewpager: BookReadBottomLayout.SettingsViewpager1,
    private val gvAdapter: ReadThemeAdapter
) :
    OnRecyclerViewItemClickListener {

    override fun onItemClick(view: View, position: Int) {

        if (position < gvAdapter.data.size) {
            if (position != PageStyles.getCurrentPageStyleIndex()) {
                var pageStyle = PageStyles.getStyle(position)
                var isVip = false
                // A style that needs level 2 is refused for a VIP at level 1 and for any user who
                // is not logged in.
                if (pageStyle.vipLv > 0) {
                    if (UserUtils.isLogin()) {
                        if (MMKVUserManager.getInstance().isVip && MMKVUserManager.getInstance()
                                .getVipLv() >= pageStyle.vipLv
                        ) {
                            isVip = true
                        }

                    }
                    if (!isVip) {
                        ToastUtil.showMessage("需要VIP等级" + pageStyle.vipLv + "才能使用")
                        return
                    }
                }

                // The adapter refreshes first; then the style goes to the layout's callback, is
                // applied, and the night-mode UI is redrawn.
                gvAdapter.notifyDataSetChanged()
                viewpager.layout.getOnPageStyleChange()?.invoke(pageStyle)
                viewpager.layout.setPageStyle()
                viewpager.layout.refreshNightModeUi()
            }
        }
    }
}
