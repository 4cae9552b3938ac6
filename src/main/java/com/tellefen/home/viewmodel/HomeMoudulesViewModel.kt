/*
 * Runs three paged book-store list requests through the repository inside launchOnlyResult. Each
 * outcome goes to the caller's callback as an error flag plus either the loaded page or null. Only
 * the tab request also shows a toast when it fails.
 */
package com.tellefen.home.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.tellefen.common.utils.ToastUtils
import com.tellefen.home.model.HomeRepository
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.tellefen.model.home.MainListDataBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.config.tool.init

class HomeMoudulesViewModel(private val repository: HomeRepository) : BaseViewMode() {

    val moduleList = ObservableArrayList<Any>()

    /**
     * 标签页分页获取数据
     */
    fun loadBookStoreModulesList(
        tabId: Int,
        page: Int,
        orderByHotOrNew: Int,
        bookStatus: Int,
        responseBack: (error: Boolean, mainListDataBean: MainListDataBean<BookStoreBookListBean>?) -> Unit
    ) {
        launchOnlyResult(
            {
                // The page size is fixed at 8 here. The tab filter values follow page and size in
                // the repository call.
                repository.getTabModule(page, 8, tabId, orderByHotOrNew, bookStatus)
            }, {
                responseBack?.invoke(false, it)
            },
            {
                // This is the only one of the three loaders that shows the server error message
                // before signalling failure.
                ToastUtils.showShort(it.errMsg)
                responseBack?.invoke(true, null)
            }
        )

    }

    /**
     * 偏好模块列表分页获取数据
     */
    fun loadBookStoreModulesChangeList(
        id: Int,
        page: Int,
        bookType: Int,
        responseBack: (error: Boolean, mainListDataBean: MainListDataBean<BookStoreBookListBean>?) -> Unit
    ) {

        launchOnlyResult(
            {
                // No page size is passed here, unlike the other two loaders.
                repository.getChangeRecommendModule(page, id, bookType)
            }, {
                responseBack?.invoke(false, it)
            },
            {
                responseBack?.invoke(true, null)
            }
        )
    }

    /**
     * 今日推荐等模块 列表分页获取数据
     */
    fun loadBookStoreModulePageList(
        id: Int,
        page: Int,
        responseBack: (error: Boolean, mainListDataBean: MainListDataBean<BookStoreBookListBean>?) -> Unit
    ) {
        launchOnlyResult(
            {
                // Recommendation pages are requested ten items at a time.
                repository.getRecommendPage(page, 10, id)
            }, {
                responseBack?.invoke(false, it)
            },
            {
                responseBack?.invoke(true, null)
            }
        )

    }

    /**
     * Created through init with 0 as its starting page value.
     */
    val pageNumber = init(MutableLiveData<Int>(), 0)

}
