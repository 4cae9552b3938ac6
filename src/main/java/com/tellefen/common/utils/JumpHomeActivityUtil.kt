package com.tellefen.common.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.tellefen.common.utils.router.RouterActivityPath
import java.io.Serializable

/**
 * Back to the home screen on a tab: flag is the tab, bookstoreTabId and rankingTabId the store
 * channel and ranking to show there (-1 for none), the extras that HomeActivity.onNewIntent reads;
 * messageBean a push message that home opens.
 */
object JumpHomeActivityUtil {

    @JvmOverloads
    fun jumpHomeActivity(context: Context?, flag: Int = 1, bookstoreTabId: Int = -1, rankingTabId: Int = -1, messageBean: Serializable? = null) {
        ARouter.getInstance().build(RouterActivityPath.Home.PAGER_HOME)
            .withInt("flag", flag)
            .withInt("bookstoreTabid", bookstoreTabId)
            .withInt("bookstoreRankingInTabid1", rankingTabId)
            .withSerializable("messageBean", messageBean)
            .navigation(context)
    }
}
