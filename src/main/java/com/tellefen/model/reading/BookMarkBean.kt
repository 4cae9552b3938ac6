/*
 * Room entity for one bookmark row in book_mark_info, locating it by book, chapter index and
 * position in the chapter; id is generated on insert.
 */
package com.tellefen.model.reading

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyvanex.model.basebean.BaseBean

/**
 * 书签信息
 */
@Entity(tableName = "book_mark_info")
class BookMarkBean : BaseBean() {
    @PrimaryKey(autoGenerate = true)
    var id = 0L
    var bookId = ""

    var chapterIndex: Int = 0
    var chapterBeforeSize: Long = 0//开始前的字数（看滑动字节）
    var chapterName: String = ""//章节名称
    var markName: String = ""

    var markIndexInChapter: Long = 0
    var generateTime: Long = 0
}
