/*
 * Each public method wraps one repository request in launchOnlyResult and reports through a
 * two-argument callback. On success the callback gets false plus the repository result; on failure
 * it shows a short toast with the error message, then gets true plus null. The methods share no
 * state beyond the injected repository and need no particular call order. Callers should check the
 * flag before using the second argument.
 */
package com.tellefen.home.viewmodel

import com.tellefen.common.utils.ToastUtils
import com.tellefen.home.model.HomeRepository
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.tellefen.model.home.MainListDataBean
import com.tellefen.model.reader.ReaderChapterContentInfoBean
import com.tellefen.model.reader.ReaderContentInfoBean
import com.cyvanex.config.base.BaseViewMode

class HomeExclusiveViewModel constructor(private val repository: HomeRepository) : BaseViewMode() {
    /**
     * The success value is passed through as Any?, so callers must cast it to whatever addBookCase
     * returns.
     */
    fun addBookCase(mBookId: String, onResult: (isError: Boolean, msg: Any?) -> Unit) {
        launchOnlyResult(
            block = {
                repository.addBookCase(mBookId)
            },
            success = {
                onResult(false, it)
            },
            error = {
                ToastUtils.showShort(it.errMsg)
                onResult(true, null)
            })
    }

    /**
     * The list may contain null ids; it is handed to the repository unchanged.
     */
    fun bookShelfDel(booIdList: ArrayList<String?>, onResult: (isError: Boolean, msg: Any?) -> Unit) {
        launchOnlyResult(block = { repository.bookShelfDel(booIdList) }, success = {
            onResult(false, it)
        }, error = {
            ToastUtils.showShort(it.errMsg)
            onResult(true, null)
        })
    }

    fun getBookStoreExclusiveList(
        page: Int,
        onResult: (isError: Boolean, msg: MainListDataBean<BookStoreBookListBean>?) -> Unit
    ) {

        // The page size is fixed at 10, so only the page number comes from the caller.
        launchOnlyResult(
            block = {
                repository.getExclusiveModule(page, 10)
            },
            success = {
                onResult(false, it)
            },
            error = {
                ToastUtils.showShort(it.errMsg)
                onResult(true, null)
            })
    }
    fun getChapterContent(
        bookId: String,
        contentId: String,
        sort: String,
        onResult: (isError: Boolean, msg: ReaderChapterContentInfoBean?) -> Unit
    ) {
        // The book id, content id and sort string go to getChapterContentBySort as given.
        launchOnlyResult(
            block = { repository.getChapterContentBySort(bookId, contentId, sort) },
            success = { onResult(false, it) },
            error = {
                ToastUtils.showShort(it.errMsg)
                onResult(true, null)
            })

    }

    fun getReaderContentInfo(
        bookId: String,
        sort: String,
        onResult: (isError: Boolean, msg: ReaderContentInfoBean?) -> Unit
    ) {
        launchOnlyResult(
            block = { repository.getContentInfo(bookId, sort) },
            success = { onResult(false, it) },
            error = {
                ToastUtils.showShort(it.errMsg)
                onResult(true, null)
            })
    }
}
