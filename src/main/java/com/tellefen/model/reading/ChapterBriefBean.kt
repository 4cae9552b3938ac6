package com.tellefen.model.reading

/**
 * 章节信息
 */
class ChapterBriefBean {
    /**
     * Same scalar fields as ChapterBean without content; ChapterBean(briefBean) copies every one.
     */
    var id: String = ""//id
    var netId: String = ""//网络章节id
    var bookId: String = ""//书籍id
    var bookNetId: String = ""//小说id
    var beforeSize: Long = 0//之前的章节字数
    var size: Long = 0//本章节字数
    var editTime: Long = 0 //更新时间
    var sort = 1//排序   从1开始
    var title = ""//标题

    var contentLoadComplete = false//内容是否加载完成

}
