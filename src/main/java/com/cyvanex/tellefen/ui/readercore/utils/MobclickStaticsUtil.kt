/*
 * Analytics helpers for book events. Each wrapper pairs a fixed event name with a flat parameter
 * list that alternates keys and values, such as key, value, key, value, and passes it to the
 * vararg mobclickReportBook. That function stops when the book id is null or empty, and otherwise
 * asks SettingManager for the book's report info. The exposure helpers can report a whole list,
 * each book with its position.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import android.annotation.SuppressLint
import com.tellefen.common.utils.manager.SettingManager
import com.cyvanex.ksgb.fastread.model.bookcity.BookInfo

fun mobclickReportBook(eventKey: String, bookId: String?, map: Map<String, String>) {
    mobclickReportBook(eventKey, bookId, *(map.toList().run {
        // Flattens the map into alternating entries: the pairs (a,1),(b,2) give index 0 → a, 1 →
        // 1, 2 → b and 3 → 2.
        val result = Array(size * 2) { "" }
        for (i in result.indices) {
            result[i] = if (i % 2 == 0) get(i / 2).first else get(i / 2).second
        }
        result
    }))
}
fun mobclickReportBookExposure(bookList: List<BookInfo?>?, vararg params: String) {
    mobclickReportBookExposure(bookList, 0, *params)
}
fun mobclickReportBookExposure(bookList: List<BookInfo?>?, startIndex: Int, vararg params: String) {
    // Positions are 1-based and shifted by startIndex: with startIndex 10 the first book reports
    // 11. Null entries are skipped but still use up a position.
    bookList?.forEachIndexed { index, bookInfo ->
        (index + 1).also { position ->
            if (bookInfo != null) {
                mobclickReportBook("UM_Event_NovelExposure", bookInfo.book_id, "UM_Key_ExposureLocation", (position + startIndex).toString(), *params)
            }
        }
    }
}
@SuppressLint("CheckResult")
fun mobclickReportBookComment(bookId: String?, vararg params: String) {
    mobclickReportBook("UM_Event_NovelComment", bookId, "UM_Key_ContentForm", "novel", *params)
}
@SuppressLint("CheckResult")
fun mobclickReportBookJoinShelf(bookId: String?) {
    mobclickReportBook("UM_Event_BookShelf", bookId, "UM_Key_ContentForm", "novel")
}
fun mobclickReportBookAddMark(bookId: String?) {
    mobclickReportBook("UM_Event_BookMark", bookId, "UM_Key_ContentForm", "novel")
}
fun mobclickReportBookListen(bookId: String?, vararg params: String) {
    mobclickReportBook("UM_Event_ListenNovelClick", bookId, "UM_Key_ListenNovelForm", "ai", *params)
}
fun mobclickReportBookListenExit(bookId: String?, duration: String, vararg params: String) {
    mobclickReportBook("UM_Event_ListenNovel", bookId, "UM_Key_ListenNovelForm", "ai", "UM_Key_Duration", duration,*params)
}
fun mobclickReportBookExposure(bookId: String?, vararg params: String) {
    mobclickReportBook("UM_Event_NovelExposure", bookId, *params)
}
@SuppressLint("CheckResult")
fun mobclickReportBook(eventKey: String, bookId: String?, vararg params: String) {
    if (bookId.isNullOrEmpty()) return
    SettingManager.getInstance().getBookReportInfo(bookId)
}
