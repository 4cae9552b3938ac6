/*
 * Room entity for the book_info table, with a unique index on netId, that is also data-binding
 * observable and Serializable. The secondary constructor turns a server BookResponseBean into a
 * TYPE_NET_AD record, translating server status codes into the companion constants. Equality and
 * hashing depend only on id, while chapterIndexRecord and wordIndexRecord hold the reading
 * position for that row.
 */
package com.cyvanex.model.reading

import androidx.databinding.BaseObservable
import com.tellefen.model.reading.BookResponseBean
import com.tellefen.model.reading.BookChannelResponseBean
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "book_info",
    indices = [Index(value = ["netId"], unique = true)])
class BookBean() : BaseObservable(), Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so an instance of a subclass never equals a BookBean.
        if (BookBean::class.java != other?.javaClass) return false
        other as BookBean
        // With no id assigned, a bean equals only itself (the reference check above), never
        // another instance.
        if (id.isEmpty()) return false
        return id == other.id
    }

    /**
     * Hash uses only id, the same field equals compares, so equal beans always hash alike.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Room primary key; netId is separately unique through the index, so two rows cannot share one
     * server id.
     */
    @PrimaryKey
    var id = "" //书籍本地ID
    var type = TYPE_LOCAL//书籍类型
    var title = "" //书籍名称
    var introduce = ""//书籍介绍
    var cover = ""//书籍封面
    var netId = ""//网络书籍ID
    var localPath = "" //手机中路径(TXT才有)
    var language = LANGUAGE_CHINESE//语言 中文
    var author = "" //作者
    var category1Name = ""
    var category2Name = ""
    var channelId = ""
    var channelName = ""
    var siteType = FEMALE//站点，男频女频
    var schedule = WRITING//进度，连载完本
    var onLineStatus = ON_LINE//上下架状态
    var updateTime: Long = 0 //书籍更新时间
    var chapterCount: Int = 0 //书籍章节
    var size: Long = 0//书籍大小(字数)
    var categoryId1 = 0
    var categoryId2 = 0

    var chapterIndexRecord = 0 //上次阅读章节
    var wordIndexRecord = 0 //当前章节阅读位置

    /**
     * 网络书籍转化成本地书籍
     */
    constructor(responseBean: BookResponseBean) : this() {
        // The converting constructor leaves id at its default and stores the server id in netId,
        // with a missing bookId becoming "0"; updateTime is reset to 0.
        type = TYPE_NET_AD
        title = responseBean?.bookTitle ?: ""
        introduce = responseBean.bookIntro ?: ""
        cover = responseBean.coverUrl ?: ""
        netId = (responseBean.bookId ?: 0).toString()
        author = responseBean.authorName ?: ""
        updateTime = 0
        chapterCount = responseBean.chapterCount ?: 0
        size = responseBean.wordCount ?: 0
        categoryId1 = responseBean.categoryId1 ?: 0
        category1Name = responseBean.bookCategory1Name ?: ""
        categoryId2 = responseBean.categoryId2 ?: 0
        category2Name = responseBean.bookCategory2Name ?: ""
        channelId = responseBean.bookChannel?.channelId ?: ""
        channelName = responseBean.bookChannel?.channelName ?: ""
        // Server site 1, or a missing value, gives MALE; any other value, e.g. 2, gives FEMALE.
        siteType = if ((responseBean.site ?: 1) == 1) MALE else FEMALE
        // writingProcess 0 or missing gives WRITING; any other value, e.g. 1, gives COMPLETED.
        schedule = if ((responseBean.writingProcess ?: 0) == 0) WRITING else COMPLETED
        // Only an explicit isOnline of 0 gives OFF_LINE; null defaults to 1 and so ON_LINE.
        onLineStatus = if ((responseBean.isOnline ?: 1) == 0) OFF_LINE else ON_LINE
    }

    companion object {
        /**
         * Values for type; the converting constructor always sets TYPE_NET_AD.
         */
        const val TYPE_LOCAL = 1
        const val TYPE_NET_AD = 2
        const val TYPE_NET_FEE = 3

        //语言
        const val LANGUAGE_CHINESE = 101//中文
        const val LANGUAGE_ENGLISH = 102//英语

        //网络小说站点
        const val MALE = 11   //   1：男生 2:女生
        const val FEMALE = 12

        //网络小说进度
        const val WRITING = 21  //   0:连载 1:完结
        const val COMPLETED = 22

        //网络小说下架状态
        const val ON_LINE = 201  //   1:上架 0:下架
        const val OFF_LINE = 202
    }
}
