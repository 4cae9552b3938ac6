/*
 * Builds the sectioned category list for the book-store page. getCategoryTabList fetches
 * categories, caches them in categoryTab and flattens them into dataList. refresh rebuilds
 * dataList from that cache without a request. dataList mixes String section titles with
 * CategoryTabItemBean items, and each title comes directly before its group.
 */
package com.tellefen.home.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.tellefen.common.utils.ToastUtils
import com.tellefen.home.R
import com.tellefen.home.model.HomeRepository
import com.tellefen.model.home.CategoryTabBean
import com.tellefen.model.home.CategoryTabItemBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.ActivityMgr

/**
 * 书库分类
 */
class BookStoreSortViewModel(
    val repository: HomeRepository
) : BaseViewMode() {
    val dataList = ObservableArrayList<Any>()
    val categoryTab = MutableLiveData<CategoryTabBean>()
    /**
     * Copy of AccountBean.userSite taken at the last load or refresh; fillItems reads
     * AccountBean.userSite itself, not this field.
     */
    var userSite = -1

    private fun addSection(list: List<CategoryTabItemBean>?, titleRes: Int) {
        // A null or empty group adds neither its title nor its items.
        if (list.isNullOrEmpty()) return
        val title = ActivityMgr.getContext().getString(titleRes)
        dataList.add(title)
        dataList.addAll(list)
    }

    /**
     * 获取分类Tab列表
     */
    fun getCategoryTabList(onResult: (hasError: Boolean, data: CategoryTabBean?) -> Unit) {
        userSite = AccountBean.userSite
        launchOnlyResult(
            block = {
                repository.getCategoryList()
            },
            success = { data ->
                if (data != null) {
                    categoryTab.value = data
                    fillItems(data)
                    onResult(false, data)
                } else {
                    onResult(false, null)
                }
            },
            error = { error ->
                ToastUtils.showShort(error.errMsg)
                onResult(true, null)
            }
        )
    }

    fun refresh() {
        userSite = AccountBean.userSite
        // Does nothing until a load has succeeded and cached data.
        categoryTab.value?.let { fillItems(it) }
    }

    private fun fillItems(data: CategoryTabBean) {
        dataList.clear()
        // Site 2 lists the female section first, and every other value, including -1, puts the
        // male section first.
        if (AccountBean.userSite == 2) {
            addSection(data.femaleCategory, R.string.female_frequency_text)
            addSection(data.maleCategory, R.string.male_frequency_text)
        } else {
            addSection(data.maleCategory, R.string.male_frequency_text)
            addSection(data.femaleCategory, R.string.female_frequency_text)
        }
    }
}
