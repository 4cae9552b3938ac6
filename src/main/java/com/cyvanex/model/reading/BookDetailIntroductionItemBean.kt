/*
 * Observable, serializable book-detail header built from a BookDetailResponseBean, with every
 * nullable field flattened to a non-null string for display.
 */
package com.cyvanex.model.reading

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * 书籍详情信息Bean
 */
class BookDetailIntroductionItemBean : BaseObservable, Serializable {
    var bookId = ""
    var bookTitle = ""
    var bookCover = ""
    var bookIntro = ""
    var authorName = ""
    var bookCategoryName = ""
    var bookState = ""

    constructor()

    constructor(responseBean: BookDetailResponseBean) : this() {
        bookId = responseBean.bookId ?: ""
        bookTitle = responseBean.bookTitle ?: ""
        bookCover = responseBean.coverUrl ?: ""
        bookIntro = responseBean.bookIntro ?: ""
        authorName = responseBean.authorName ?: ""
        // Prefers the first-level category name; if it is null or empty, falls back to the
        // second-level name, which may itself be empty.
        bookCategoryName = if (responseBean.bookCategory1Name.isNullOrEmpty()) {
            responseBean.bookCategory2Name.orEmpty()
        } else {
            responseBean.bookCategory1Name ?: ""
        }
        // Only writingProcess 0 shows 连载; null or any other value, e.g. 1, shows 完本.
        bookState = if (responseBean.writingProcess == 0) "连载" else "完本"
    }
}
