/*
 * Plain holder for one chapter entry's id and title from the server.
 */
package com.cyvanex.model.reading

/**
 * 书籍详情章节
 */
class BookDetailChapterResponseBean {
    var cpContentId: String? = null  //章节ID
    var title: String? = null //章节标题
}
