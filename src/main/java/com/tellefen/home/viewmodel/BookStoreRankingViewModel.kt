/*
 * Holds the ranking screen's state: sortList with the ranking names and selectedSort with the
 * chosen one, whose mId becomes currentTabId. loadSortAndBooks is meant to run first: it marks and
 * selects the first ranking before chaining to page 1 of loadBookList. loadBookList asks for ten
 * books of currentTabId a page.
 */
package com.tellefen.home.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.tellefen.common.network.bookstore.request.BookStoreSortBookListRequest
import com.tellefen.home.model.HomeRepository
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.tellefen.model.home.MainListDataBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.config.global.bean.AccountBean

/**
 * 书库-排行榜: 榜单名称与榜单书籍
 */
class BookStoreRankingViewModel(private val repository: HomeRepository) : BaseViewMode() {

    val sortList = ObservableArrayList<BookStoreSortBookListRequest>()

    val selectedSort = MutableLiveData<BookStoreSortBookListRequest>()

    val bookList = ObservableArrayList<BookStoreBookListBean>()

    // 加载榜单时的用户站点, -1 未加载
    var site = -1

    /**
     * -1 while nothing is selected, and loadBookList then requests tab -1.
     */
    val currentTabId: Int
        get() = selectedSort.value?.mId ?: -1

    /**
     * Loads the ranking names, selects the first, then its first page.
     */
    fun loadSortAndBooks(onResult: (success: Boolean, data: MainListDataBean<BookStoreBookListBean>?) -> Unit) {
        site = AccountBean.userSite
        launchOnlyResult(
            { repository.getRankingList() },
            {
                // Cleared before the empty check, so an empty answer also leaves no old names in
                // the list.
                sortList.clear()
                if (!it.isNullOrEmpty()) {
                    it[0].isCheck = true
                    selectedSort.value = it[0]
                    sortList.addAll(it)
                    // Chained only after selectedSort is set, because loadBookList reads
                    // currentTabId.
                    loadBookList(1, onResult)
                } else {
                    // A null or empty ranking list reports success with null data and requests no
                    // books.
                    onResult(true, null)
                }
            },
            { onResult(false, null) }
        )
    }

    fun loadBookList(page: Int, onResult: (success: Boolean, data: MainListDataBean<BookStoreBookListBean>?) -> Unit) {
        // Recorded again on every page, so site holds the account's site at the latest request.
        site = AccountBean.userSite
        launchOnlyResult(
            { repository.getRecommendPage(page, 10, currentTabId) },
            { onResult(true, it) },
            { onResult(false, null) }
        )
    }
}
