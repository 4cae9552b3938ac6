/*
 * Copies paging and count fields from a result's source onto comment beans and stamps each bean
 * with a view type, using -1 when none is given. The list overload walks the result's data and
 * calls the single-bean overload for each item.
 */
package com.cyvanex.tellefen.ui.readercore.dialog

import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean

class BookCommentFillingData {

    companion object {

        @JvmStatic
        fun fillingData(result: BaseResult<out List<BookCommentBean>>?, viewType: Int?) {
            // A null result or a null data list leaves nothing to fill, so it returns quietly.
            if (result == null || result.data() == null) {
                return
            }
            result.let {
                it.data()!!.forEach { data ->
                    fillingData(it, data, viewType)
                }
            }

        }
        @JvmStatic
        fun fillingData(result: BaseResult<*>?, data: BookCommentBean?, viewType: Int?) {
            // With a null result the source fields stay untouched, but the view type below is
            // still set.
            result?.let {
                data?.apply { cur_redis_pos = result.source.cur_redis_pos }

                data?.apply { cur_redis_end = (result.source.cur_redis_end) }
                data?.apply { next_redis_pos = result.source.next_redis_pos; }
                data?.apply { book_comment_num = result.source.book_comment_num }
                data?.apply { chapter_comment_num = result.source.chapter_comment_num }
            }

            data?.apply { this.viewType = viewType ?: -1 }


        }

    }

}
