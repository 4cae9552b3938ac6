package com.tellefen.common.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the home screen (/home/Home) on a tab: flag is the tab position (0 shelf ... 4 mine), and
 * the bookstore and ranking tab ids pick a bookstore sub-tab, -1 for none.
 */
object JumpHomeActivityUtil {
    fun jumpHomeActivity(context: Context?, flag: Int = 1, bookstoreTabId: Int = -1, rankingTabId: Int = -1) {
        ARouter.getInstance().build("/home/Home")
            .withInt("flag", flag)
            .withInt("bookstoreTabid", bookstoreTabId)
            .withInt("bookstoreRankingInTabid1", rankingTabId)
            .navigation(context)
    }
}
