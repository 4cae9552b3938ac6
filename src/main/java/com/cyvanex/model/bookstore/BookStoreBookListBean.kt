/*
 * Serializable bean for one book-store entry. It carries a channel and module id, a book's
 * details, counts and last-chapter info. It can also nest banners, category book lists, further
 * entries of this same type, a paged list and a score. All fields are mutable and default to zero,
 * null or a fixed string.
 */
package com.cyvanex.model.bookstore

import com.cyvanex.model.main.MainListDataBean
import com.tellefen.model.bookstore.BookStoreCategoryBean
import com.tellefen.model.bookstore.BookStoreCategoryBookListBean
import java.io.Serializable
import java.util.ArrayList

class BookStoreBookListBean : Serializable {
    var channelId = 0 //频道id
    var mId = 0 //模块id
    var popularValue = 0
    var mName: String? = null

    //--- 书籍信息
    var bookId: String? = "0"
    var bookTitle: String? = null
    var bookIntro: String? = null
    var coverUrl: String? = null
    var isFree: Int? = 0
    var isContract: Int = 0
    var isCheck: Boolean = false
    var plotlabel: String? = null
    var writingProcess: Int? = 0
    var wordCount: Int = 0
    var kWordPrice: Int = 0
    var totalCollectNum = 0
    var payNChapter = 0
    var totalRewardNum = 0
    var categoryId1 = 0
    var categoryId2 = 0
    var category: BookStoreCategoryBean? = null
    var categoryBookList: ArrayList<BookStoreCategoryBookListBean>? = null
    var bannerList: ArrayList<BookStoreBannerListBean>? = null
    /**
     * Entries of this same type, so the structure can nest to any depth.
     */
    var bookList: ArrayList<BookStoreBookListBean>? = null
    var lastChapterId = 0
    var lastChapterTitle: String? = null
    var lastChapterTime: String? = null
    var userId: String? = "0"
    var authorName: String? = null
    var chapterCount = 0
    var isCollect = 0
    var isSole: Int? = 0 //是否是平台独家
    var isOnline = 0 //上架状态
    var totalLikeNum = 0
    var easyCommentNum = 0
    var pithyCommentNum = 0
    var cardType = 0
    var createTime: String? = null
    /**
     * Paged wrapper around further entries of this same type.
     */
    var bookPage: MainListDataBean<BookStoreBookListBean>? = null
    var isShowChange = 0//是否展示换一换
    var bookScore: BookScoreBean? = null//评分
}
