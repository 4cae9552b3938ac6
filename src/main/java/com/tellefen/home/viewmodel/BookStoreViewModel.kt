/*
 * Fetches the bookstore's channel tabs, and updateTabList builds one page per tab. The tab list
 * and the pages are published together through viewPageData. The read record is fetched
 * separately, one page at a time. In every callback the error flag is true only when the request
 * fails.
 */
package com.tellefen.home.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.tellefen.home.adapter.BookStoreViewPageData
import com.tellefen.home.model.HomeRepository
import com.tellefen.home.view.BookStoreLabelFragment
import com.tellefen.home.view.KsVideoFragment
import com.tellefen.model.bookstore.BookStoreTabBean
import com.tellefen.model.home.MainListDataBean
import com.tellefen.model.user.UserReadRecordBean
import com.cyvanex.config.base.BaseViewMode

/**
 * 书城: 频道tab与阅读记录
 */
class BookStoreViewModel(private val repository: HomeRepository) : BaseViewMode() {

    val mBookStoreTabList = ArrayList<BookStoreTabBean>()

    val fragmentList = ArrayList<Fragment>()

    val viewPageData = MutableLiveData<BookStoreViewPageData>()

    fun requestBookStoreTab(onResult: (error: Boolean, tabs: MutableList<BookStoreTabBean>?) -> Unit) {
        launchOnlyResult(
            { repository.getTabList() },
            {
                // A null or empty answer keeps the old tabs and pages but still reports
                // error=false with that answer.
                if (!it.isNullOrEmpty()) updateTabList(it)
                onResult(false, it)
            },
            { onResult(true, null) }
        )
    }

    /**
     * 最近一条阅读记录(继续阅读卡片)
     */
    fun requestReadRecord(onResult: (error: Boolean, data: MainListDataBean<UserReadRecordBean>?) -> Unit) {
        // Page 1 with a page size of 1 gives at most one record.
        requestReadRecordList(1, 1, onResult)
    }

    fun requestReadRecordList(pageNum: Int, pageSize: Int, onResult: (error: Boolean, data: MainListDataBean<UserReadRecordBean>?) -> Unit) {
        launchOnlyResult(
            { repository.getUserReadRecord(pageNum, pageSize) },
            { onResult(false, it) },
            { onResult(true, null) }
        )
    }

    /**
     * One page a tab: 1 exclusive, 4 category, 5 ranking, 19 short video; the others (and a page
     * not in the app) show the label page with the tab's modules.
     */
    fun updateTabList(tabs: List<BookStoreTabBean>) {
        mBookStoreTabList.clear()
        mBookStoreTabList.addAll(tabs)
        // Pages are rebuilt in tab order, one for each tab, so index i of fragmentList always
        // belongs to index i of mBookStoreTabList.
        fragmentList.clear()
        tabs.forEach { tab ->
            val fragment = when (tab.id) {
                // as? also turns a route result that isn't a Fragment into null.
                1 -> ARouter.getInstance().build("/app/bookStoreExclusive").navigation() as? Fragment
                4 -> ARouter.getInstance().build("/home/categorySort").navigation() as? Fragment
                5 -> ARouter.getInstance().build("/home/categoryRanking").navigation() as? Fragment
                19 -> KsVideoFragment()
                else -> null
            }
            // The label page learns its tab from the "tabId" argument: tab 7, for example, gets
            // tabId=7.
            fragmentList.add(fragment ?: BookStoreLabelFragment().apply { arguments = Bundle().apply { putInt("tabId", tab.id) } })
        }
        // Copies are published, so a later update of the two fields doesn't change page data
        // already handed out.
        viewPageData.value = BookStoreViewPageData(ArrayList(mBookStoreTabList), ArrayList(fragmentList))
    }
}
