/*
 * Acts as an RxJava BiFunction that zips the paragraph-comment summary result and the comment list
 * result into one Pair.
 */
package com.cyvanex.tellefen.ui.readercore

import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean
import com.cyvanex.tellefen.ui.readercore.dialog.BookCommentFillingData

import io.reactivex.functions.BiFunction

/**
 * 数据组合者（组合段评数据与段评列表数据）
 */
internal object ChapterCommentCombiner :
    BiFunction<BaseResult<BookCommentBean>, BaseResult<List<BookCommentBean>>, Pair<BookCommentBean, List<BookCommentBean>>> {

    override fun apply(
        bookCommentBeanBaseResult: BaseResult<BookCommentBean>,
        result: BaseResult<List<BookCommentBean>>
    ): Pair<BookCommentBean, List<BookCommentBean>> {

        val bean = bookCommentBeanBaseResult.data()
        //填充数据
        BookCommentFillingData.fillingData(bookCommentBeanBaseResult, bean, -1)
        val list = result.data()
        return Pair(bean, list)
    }
}
