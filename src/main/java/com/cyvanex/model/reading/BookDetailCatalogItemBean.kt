/*
 * Observable, serializable catalog row built from a chapter response, holding the chapter title
 * and chapter id.
 */
package com.cyvanex.model.reading

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * 书籍详情目录项Bean
 */
class BookDetailCatalogItemBean : BaseObservable, Serializable {

    var catalogName: String = "第一章" //目录名称
    var chapterId = ""

    constructor()

    constructor(index: Int, responseBean: BookDetailChapterResponseBean) : this() {
        // A missing title becomes empty, replacing the default 第一章; a missing cpContentId also
        // becomes empty.
        catalogName = responseBean.title ?: ""
        chapterId = responseBean.cpContentId ?: ""
    }
}
