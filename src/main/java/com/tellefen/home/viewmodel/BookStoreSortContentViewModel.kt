/*
 * Loads book pages for one category under the current gender and filters. getCategoryTabList fills
 * the male and female category lists, selectCategory picks the list for the gender and marks one
 * item as selectedCategory, and getBookStoreSortBookList pages books for that selection. The
 * loading flag gates both requests. The selection index is shifted by one to match the leading
 * label from getCategoryNames.
 */
package com.tellefen.home.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.tellefen.common.utils.ToastUtils
import com.tellefen.home.R
import com.tellefen.home.model.HomeRepository
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.tellefen.model.home.CategoryTabBean
import com.tellefen.model.home.CategoryTabItemBean
import com.tellefen.model.home.MainListDataBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.init

/**
 * 书库分类-分类筛选
 */
class BookStoreSortContentViewModel(
    val repository: HomeRepository
) : BaseViewMode() {
    val loading = MutableLiveData<Boolean>().init(true)
    val categories = ObservableArrayList<CategoryTabItemBean>()
    val femaleCategories = ObservableArrayList<CategoryTabItemBean>()
    val maleCategories = ObservableArrayList<CategoryTabItemBean>()
    val gender = MutableLiveData<Int>().init(0)
    val statusFilter = MutableLiveData<Int?>().init(null)
    val wordCountFilter = MutableLiveData<Int?>().init(null)
    val sortType = MutableLiveData<Int?>().init(null)
    val selectedCategory = MutableLiveData<CategoryTabItemBean>()
    val bookList = ObservableArrayList<BookStoreBookListBean>()

    fun getBookStoreSortBookList(
        page: Int,
        onResult: (hasError: Boolean, data: MainListDataBean<BookStoreBookListBean>?) -> Unit
    ) {
        // A request runs only while loading is true, and the flag is cleared before launching, so
        // a call made during a request does nothing.
        if (loading.value == true) {
            loading.value = false
            val categoryId = selectedCategory.value?.categoryId
            // Gender 0 is sent as 1 and any other value as 2, and the page size is fixed at 10.
            launchOnlyResult(
                block = {
                    val staGender = if (gender.value == 0) 1 else 2
                    repository.getCategoryBookList(staGender, categoryId, sortType.value, statusFilter.value, wordCountFilter.value, page, 10)
                },
                success = { bean ->
                    if (bean?.rows?.isNotEmpty() == true) {
                        onResult(false, bean)
                    } else {
                        // A null bean or empty rows give null data with hasError false, so callers
                        // can tell an empty page from a failed one.
                        onResult(false, null)
                    }
                },
                error = { error ->
                    onResult(true, null)
                    ToastUtils.showShort(error.errMsg)
                }
            )
        }
    }

    /**
     * Index 0 is the whole label, so names[i + 1] is categories[i].name, with a null name as an
     * empty string.
     */
    fun getCategoryNames(): Array<String> {
        val names = ArrayList<String>()
        names.add(ActivityMgr.getContext().getString(R.string.whole_text))
        categories.forEach { names.add(it.name ?: "") }
        return names.toTypedArray()
    }

    /**
     * 获取分类Tab列表
     */
    fun getCategoryTabList(
        staCategoryId: Int,
        onResult: (hasError: Boolean, data: CategoryTabBean?, index: Int) -> Unit
    ) {
        if (loading.value == true) {
            loading.value = false
            launchOnlyResult(
                block = {
                    repository.getCategoryList()
                },
                success = { data ->
                    var selectIndex = 0
                    if (data != null) {
                        // Items are appended to the existing lists, and selectCategory then
                        // rebuilds categories from them.
                        data.maleCategory?.let { maleCategories.addAll(it) }
                        data.femaleCategory?.let { femaleCategories.addAll(it) }
                        selectIndex = selectCategory(staCategoryId)
                    }
                    loading.value = true
                    onResult(false, data, selectIndex)
                },
                error = { error ->
                    loading.value = true
                    ToastUtils.showShort(error.errMsg)
                    onResult(true, null, 0)
                }
            )
        }
    }

    /**
     * Checks the item whose categoryId equals staCategoryId, or the first item when none matches
     * or the id is negative, and returns that index plus one; e.g. a match at index 2 returns 3,
     * which is its position in getCategoryNames.
     */
    fun selectCategory(staCategoryId: Int = -1): Int {
        var selectIndex = 0
        categories.clear()
        if (gender.value == 0) {
            categories.addAll(maleCategories)
        } else {
            categories.addAll(femaleCategories)
        }
        if (staCategoryId >= 0) {
            // If several items share the id, the last one wins because the loop does not stop at a
            // match.
            categories.forEach { item ->
                if (item != null && item.categoryId == staCategoryId) {
                    selectIndex = categories.indexOf(item)
                }
            }
        }
        // With no categories, 0 is returned and selectedCategory and the checked flags stay as
        // they were.
        if (categories.isEmpty()) return 0
        categories.forEach { it.checked = false }
        categories[selectIndex].checked = true
        selectedCategory.value = categories[selectIndex]
        return selectIndex + 1
    }
}
