/*
 * Sits between the reader screens, the network service and the local database for books, chapters,
 * bookmarks, reading progress, comments, rewards and payments. Chapter content and book details
 * come from the dao first and are fetched from the service only when missing or forced; what is
 * fetched is written back, so the next read is served locally. getChapterList merges the cached
 * chapter list with the server's list by sort order and recomputes each chapter's beforeSize
 * offset. Reading progress is written to the dao and, for book types 2 and 3, also sent to the
 * server. Most other methods turn their arguments into a request body and return the service's
 * NetResult unchanged.
 */
package com.cyvanex.reading.model

import com.tellefen.model.home.MainListDataBean
import com.tellefen.model.home.MainRewardDialogBean
import com.tellefen.model.libraries.bookdetails.GetBookDetailsBean
import com.tellefen.model.libraries.bookdetails.ShareBean
import com.cyvanex.model.reading.BookBean
import com.tellefen.model.reading.BookBlindBoxInfoResponseBean
import com.tellefen.model.reading.BookCommentBean
import com.tellefen.model.reading.BookMarkBean
import com.tellefen.model.reading.ChapterBean
import com.tellefen.model.user.UserAccountInfoBean
import com.tellefen.model.user.UserAccountOrderInfoBean
import com.tellefen.model.user.UserCoinAndVipRechargeBean
import com.cyvanex.config.base.BaseRepository
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.keyvalue.KeyValueMgr
import com.cyvanex.config.tool.network.NetResult
import com.cyvanex.config.tool.network.PageNetResult
import com.cyvanex.config.tool.toTelleFenRequestBody
import com.cyvanex.config.tool.toRequestBody
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResultBean

/**
 * Keeps no mutable state of its own; the only shared value written here is
 * AccountBean.accountBalance, from getUserAccountInfo.
 */
class ReadingRepository(private val service: ReadingRequestService, private val dao: ReadingDao, private val kvMgr: KeyValueMgr) : BaseRepository() {

    /**根据userId获取用户账户信息并存入缓存*/
    suspend fun getUserAccountInfo(): NetResult<UserAccountInfoBean> {
        // The request carries an empty parameter map, so the caller supplies nothing.
        val body = HashMap<String, Any>().toTelleFenRequestBody()
        return service.getUserAccountInfo(body).also {
            // A missing source, as when the request failed, keeps AccountBean's previous balance.
            it.source?.accountBalance?.let { balance -> AccountBean.accountBalance = balance }
        }
    }

    /**
     * 加载章节内容
     */
    suspend fun loadChapterDetail(chapter: ChapterBean) {
        // A chapter that already has content is returned untouched, so calling this again for the
        // same object does no lookup.
        if (chapter.content.isNotEmpty()) return
        // With no netId there is nothing to request from the server, so only the dao row by local
        // id is tried; if that is missing the chapter stays empty.
        if (chapter.netId.isEmpty()) {
            dao.getChapterById(chapter.id)?.let {
                chapter.upDateInfo(it, true)
            }
        } else {
            dao.getChapterByNetId(chapter.netId)?.let {
                // A cached row is used only if its content finished loading and is not a locked
                // chapter's preview (it may have been bought since); otherwise it is fetched again.
                if (it.contentLoadComplete && !it.needSubscribe) {
                    chapter.upDateInfo(it, true)
                    return
                }
            }
            // Any exception from the request becomes null, so a failed fetch leaves the chapter
            // empty, writes nothing and raises no error to the caller.
            val bean = try {
                service.findChapterContent(
                    mapOf("bookId" to chapter.bookNetId, "contentId" to chapter.netId).toRequestBody()
                ).source
            } catch (e: Exception) {
                null
            }
            bean?.let {
                // Content is copied into the caller's own chapter object, which is then stored so
                // the next call can find it through getChapterByNetId.
                chapter.setContentInfo(it)
                dao.insertChapter(chapter)
            }
        }
    }

    /** 用书币购买本章; the answer comes under source.result (status, data), as the reader's BookService reads it. */
    suspend fun buyChapter(chapter: ChapterBean): NetResult<BaseResultBean<Int>> {
        val params = mapOf("bookId" to chapter.bookNetId, "contentId" to chapter.netId, "buyType" to 1).toRequestBody()
        return service.addBuyChapter(params)
    }

    /**
     * 从书架移除书籍
     */
    suspend fun removeBookFromShelf(bookId: String): NetResult<Any> {
        val params = mapOf("bookId" to bookId).toRequestBody()
        return service.removeUserRackOne(params)
    }

    /**
     * 打赏用户
     * 封装的网络请求函数，用于向服务器发送并存储赠送奖励的相关信息。
     * @参数：
     * - `rewardUid`: 被赠送奖励的用户ID。
     * - `propId`: 赠送物品或服务的ID。
     * - `num`: 赠送数量。
     * - `classId`: 赠送的班级ID。
     * - `classType`: 班级类型。
     * @返回值：
     * - 返回一个NetResult<Any>，表示赠送操作的结果，包括成功与否的状态和可能的响应数据。
     */
    suspend fun rewardUser(rewardUid: String, propId: Int, num: Int, classId: String, classType: Int): NetResult<Any> {
        val body = mapOf(
            "rewardUid" to rewardUid,
            "propId" to propId,
            "num" to num,
            "classId" to classId,
            "classType" to classType,
        ).toTelleFenRequestBody()
        return service.saveGiveReward(body)
    }

    /**
     * 根据书籍id存储书籍内容
     */
    suspend fun saveChapterList(book: BookBean, list: List<ChapterBean>) {
        list.forEach {
            // changeType 2 rewrites only the stored beforeSize of an existing row (getChapterList
            // sets it on unchanged chapters whose offset may have moved), 3 inserts the whole
            // chapter, and any other value is skipped.
            when (it.changeType){
                2 ->{
                    dao.updateChapterBeforeSize(it.beforeSize,it.id)
                }
                3 ->{
                    dao.insertChapter(it)
                }
            }
        }
        // The book is stamped with the current time before saving; getChapterList sends this
        // updateTime to findBookUpdate, so it marks the point later update checks compare against.
        book.updateTime = System.currentTimeMillis()
        dao.insertBook(book)
    }

    /**为评论点赞*/
    suspend fun likeComment(commentId: String, type: Int = 1): NetResult<Any> {
        return service.addCommentLike(
            mapOf("commentId" to commentId, "type" to type).toTelleFenRequestBody()
        )
    }

    /**
     * 更新阅读进度
     * @param index 阅读书籍进度
     * @param chapter 当前阅读章节
     * @param book 当前阅读书籍
     */
    suspend fun updateBookChapterIndexRecord(index: Int, chapter: ChapterBean, book: BookBean) {
        // Progress is saved locally first; the server copy is sent only for types 3 and 2, and its
        // failures are swallowed, so the local record stands even offline.
        dao.updateChapterIndexRecord(index, book.id)
        if (book.type in arrayOf(3, 2)) {
            try {
                service.saveOrUpdateUserRead(
                    mapOf(
                        "bookId" to book.netId,
                        "bookTitle" to book.title,
                        "bookType" to 0,
                        "contentId" to chapter.netId,
                        "corder" to chapter.sort,
                        "title" to chapter.title,
                    ).toRequestBody()
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 更新阅读页数
     * @param index 页数
     * @param book 书籍
     */
    suspend fun updateBookRecord(index: Int, book: BookBean) {
        dao.updateWordIndexRecord(index, book.id)
    }

    /**新增书签*/
    suspend fun addBookMark(bookMark: BookMarkBean) {
        // The row id returned by the dao is put back on the bean, so the same object carries its
        // id if it is later passed to removeBookMark.
        bookMark.id = dao.insertBookMark(bookMark)
    }

    /**新增书籍评论*/
    suspend fun addBookComment(content: String, bookId: String, contentId: String, parentId: String, paragraphIndex: Int, commentType: Int = 1): NetResult<BookCommentBean> {
        return service.addComments(
            mapOf(
                "content" to content,
                "bookId" to bookId,
                "contentId" to contentId,
                "parentId" to parentId,
                "paragraphIndex" to paragraphIndex,
                "commentType" to commentType,
            ).toTelleFenRequestBody()
        )
    }

    /**添加书籍到书架*/
    suspend fun addBookToShelf(bookId: String): NetResult<Any> {
        return service.addBookToShelf(
            mapOf("bookId" to bookId).toRequestBody()
        )
    }

    /**
     * 获取书籍作品数量
     */
    suspend fun getBookCount(bookId: String): NetResult<Int> {
        // Posts the book id to isAddUserRack and returns its Int result unchanged.
        return service.isAddUserRack(
            mapOf("bookId" to bookId).toRequestBody()
        )
    }

    /**检测支付订单*/
    suspend fun checkPayOrder(orderId: String, orderType: String, payType: String) = service.checkOrder(
        mapOf(
            "orderId" to orderId,
            "orderType" to orderType,
            "payType" to payType,
        ).toTelleFenRequestBody()
    )

    /**校验协议编号*/
    suspend fun cancelAgreement(agreementNo: String): NetResult<Any> {
        // Posts the agreement number to checkCyclePaySign and returns that result unchanged.
        return service.checkCyclePaySign(
            mapOf("agreementNo" to agreementNo).toTelleFenRequestBody()
        )
    }

    /**获取用户签约信息*/
    suspend fun getSignContract(agreementType: String, proId: String) = service.requestPageSign(
        mapOf(
            "agreementType" to agreementType,
            "proId" to proId,
        ).toTelleFenRequestBody()
    )

    /**获取用户支付订单信息*/
    suspend fun getAccountOrder(payType: String, id: String) = service.randomOrder(
        mapOf(
            "payType" to payType,
            "id" to id,
        ).toTelleFenRequestBody()
    )

    /**创建充值支付订单*/
    suspend fun createRechargeOrder(gainUserId: String, orderType: String, payType: String, rechargeId: String, vipId: Int): NetResult<UserAccountOrderInfoBean> {
        return service.createOrder(
            mapOf(
                "gainUserId" to gainUserId,
                "orderType" to orderType,
                "payType" to payType,
                "rechargeId" to rechargeId,
                "vipId" to vipId,
            ).toTelleFenRequestBody()
        )
    }

    /**删除评论*/
    suspend fun deleteComment(commentId: String, commentType: Int): NetResult<Any> {
        return service.deleteBookComment(mapOf("commentId" to commentId, "commentType" to commentType).toTelleFenRequestBody())
    }

    /**删除书签*/
    suspend fun removeBookMark(bookMark: BookMarkBean) {
        dao.deleteBookMark(bookMark)
    }

    /**
     * 获取盲盒信息
     */
    suspend fun getBlindBoxInfo(): NetResult<BookBlindBoxInfoResponseBean> {
        val bodyMap = HashMap<String, Any>().toTelleFenRequestBody()
        return service.getCoinRandom(bodyMap)
    }

    /**
     * 根据本地书籍id 获取书籍内容
     */
    suspend fun getLocalBook(bookId: String): BookBean? {
        return dao.getBookById(bookId)
    }

    /**获取书籍详细信息*/
    suspend fun getBookDetailByNetId(netId: String, forceNet: Boolean): BookBean? {
        val localBook = dao.getBookByNetId(netId)
        // The network is used only when forced or when nothing is cached; if the fetch fails, the
        // cached book (possibly null) is returned.
        if (forceNet || localBook == null) {
            val netBook = try {
                service.getBookInfo(mapOf("bookId" to netId).toRequestBody()).source
            } catch (e: Exception) {
                null
            }
            netBook?.let {
                val book = BookBean(it)
                // Copying the local id, updateTime and both progress records makes the insert
                // replace the cached row while keeping its reading position; for example, a cached
                // chapterIndexRecord of 5 is still 5 after a forced refresh.
                localBook?.let {
                    book.id = it.id
                    book.updateTime = it.updateTime
                    book.chapterIndexRecord = it.chapterIndexRecord
                    book.wordIndexRecord = it.wordIndexRecord
                }
                dao.insertBook(book)
                // The book is read back from the dao rather than returning the new bean, so the
                // caller gets the row exactly as stored.
                return dao.getBookByNetId(netId)
            }
        }
        return localBook
    }

    /**
     * 获取书籍的书签信息
     */
    suspend fun getBookMarksByBook(book: BookBean): List<BookMarkBean> {
        // A null result from the dao becomes an empty list.
        return dao.getBookMarksByBookId(book.id) ?: emptyList()
    }

    /**
     * 获回去书籍类目
     */
    suspend fun getBookDetails(bookId: String): NetResult<GetBookDetailsBean> {
        return service.getBookDetails(mapOf("bookId" to bookId).toRequestBody())
    }

    /**
     * 获取章节列表
     */
    suspend fun getChapterList(book: BookBean): List<ChapterBean> {
        // Cached briefs are sorted by sort, which the merge below relies on; books of type 1 use
        // only this cached list and skip every network step.
        var list = dao.getChapterBriefsByBookNetId(book.id)?.map { ChapterBean(it) }?.sortedBy { it.sort }?.toMutableList() ?: mutableListOf()
        if (book.type != 1) {
            // With nothing cached, the full list is fetched, nulls are dropped, and beforeSize
            // becomes the running sum of earlier sizes: sizes 100, 250 and 80 give offsets 0, 100
            // and 350.
            if (list.isEmpty()) {
                val source = try {
                    service.findAllChapterList(
                        mapOf("bookId" to book.netId).toRequestBody()
                    ).source
                } catch (e: Exception) {
                    null
                }
                // If the fetch failed, source is null and the list stays empty.
                source?.filterNotNull()?.map {
                    ChapterBean(it, book)
                }?.sortedBy { it.sort }?.toMutableList()?.let {
                    list = it
                    var total = 0L
                    list.forEach {
                        it.beforeSize = total
                        total += it.size
                    }
                }
            } else {
                var bookChange = false
                try {
                    // The full list is fetched again only when findBookUpdate reports success for
                    // the stored updateTime; an exception counts as no update.
                    bookChange = service.findBookUpdate(
                        mapOf("bookId" to book.netId, "updateTime" to book.updateTime).toRequestBody()
                    ).isSuccess
                } catch (e: Exception) {
                }
                if (bookChange) {
                    val source = try {
                        service.findAllChapterList(
                            mapOf("bookId" to book.netId).toRequestBody()
                        ).source
                    } catch (e: Exception) {
                        null
                    }
                    // A null or empty server list leaves the cached chapters as they are rather
                    // than deleting them all.
                    if (source != null && source.isNotEmpty()) {
                        val newList = source.filterNotNull().map {
                            ChapterBean(it, book)
                        }.sortedBy { it.sort }
                        var mIndex = 0
                        var nIndex = 0
                        var change = false

                        // Walks both sort-ordered lists with one index each and edits list in
                        // place, deleting chapters from the dao as it goes; change records whether
                        // any earlier position was altered.
                        while (mIndex < list.size && nIndex < newList.size) {
                            val mChapter = list[mIndex]
                            val nChapter = newList[nIndex]
                            // A local chapter whose sort comes before the server's current one is
                            // not on the server, so it is deleted; mIndex stays put because
                            // removeAt shifts the next chapter into that slot.
                            if (mChapter.sort < nChapter.sort) {
                                dao.deleteChapter(list.removeAt(mIndex))
                                if (!change) {
                                    change = true
                                }
                                continue
                            } else if (mChapter.sort == nChapter.sort) {
                                if (mChapter.netId == nChapter.netId) {
                                    // Same sort and netId: a differing editTime refreshes the
                                    // local chapter from the server's; otherwise, once an earlier
                                    // edit has happened, the chapter gets changeType 2 so
                                    // saveChapterList rewrites its possibly shifted beforeSize.
                                    if (mChapter.editTime != nChapter.editTime) {
                                        mChapter.upDateInfo(nChapter)
                                        if (!change) {
                                            change = true
                                        }
                                    } else {
                                        if (change) {
                                            mChapter.changeType = 2
                                        }
                                    }
                                } else {
                                    // Same sort but another netId: the server chapter goes in
                                    // front, and the displaced local one is then compared with the
                                    // next server chapter. For local [1:a, 2:b] and server [1:x,
                                    // 2:b], x is inserted, a (sort 1 < 2) is deleted, and b
                                    // matches, giving [x, b].
                                    list.add(mIndex, nChapter)
                                    if (!change) {
                                        change = true
                                    }
                                }
                                mIndex++
                                nIndex++
                            } else {
                                // The local sort is higher, so the server chapter is missing
                                // locally and is inserted before it.
                                list.add(mIndex, nChapter)
                                mIndex++
                                nIndex++
                                if (!change) {
                                    change = true
                                }
                            }
                        }

                        // Server chapters left after the walk are appended, and mIndex moves past
                        // them so the loop below does not remove them.
                        if (nIndex < newList.size) {
                            list.addAll(newList.subList(nIndex, newList.size))
                            mIndex += newList.size - nIndex
                            nIndex = newList.size
                        }

                        // Whatever lies beyond mIndex is local chapters past the end of the server
                        // list; they are removed from the tail and deleted in the dao.
                        while (mIndex < list.size) {
                            dao.deleteChapter(list.removeAt(list.size - 1))
                        }

                        // Offsets are recomputed over the merged list because insertions and
                        // deletions shift every later beforeSize.
                        var total = 0L
                        list.forEach {
                            it.beforeSize = total
                            total += it.size
                        }
                    }
                }
            }
        }
        // Marks the first and last chapters; on an empty list both calls do nothing.
        list.firstOrNull()?.startAtBook = true
        list.lastOrNull()?.endAtBook = true
        if (book.type in arrayOf(2, 3)) {
            val record = try {
                service.findUserReadByBook(
                    mapOf(
                        "bookId" to book.netId,
                        "bookType" to 0,
                    ).toRequestBody()
                ).source
            } catch (e: Exception) {
                null
            }

            // With no server record the search is for an empty netId, and a miss gives -1, which
            // leaves the book's progress as it was.
            val chapterIndex = list.indexOfFirst { it.netId == (record?.contentId ?: "") }
            //更新章节阅读记录
            if (chapterIndex >= 0 && book.chapterIndexRecord != chapterIndex) {
                book.chapterIndexRecord = chapterIndex
                book.wordIndexRecord = 0
            }
        }
        return list
    }

    /**获取充值信息*/
    suspend fun getRechargeInfo(): NetResult<UserCoinAndVipRechargeBean> {
        val body = HashMap<String, Any>().toTelleFenRequestBody()
        return service.getCoinAndVipRecharge(body)
    }

    /**
     * childNum and pageSize default to 2 and 10 and are sent as given.
     */
    suspend fun getParentComments(pageNum: Int, parentId: String, childNum: Int = 2, pageSize: Int = 10): NetResult<PageNetResult<BookCommentBean>> {
        return service.findReplyComments(
            mapOf(
                "pageNum" to pageNum,
                "pageSize" to pageSize,
                "childNum" to childNum,
                "parentId" to parentId,
            ).toTelleFenRequestBody()
        )
    }

    /**
     * content_id and paragraph_index are sent in snake case, unlike the other keys in this map.
     */
    suspend fun getChapterComments(pageNum: Int, bookId: String, contentId: String, paragraphIndex: Int = 0, commentType: Int = 0, pageSize: Int = 10, childNum: Int = 2): NetResult<PageNetResult<BookCommentBean>> {
        return service.getCommentLists(
            mapOf(
                "pageNum" to pageNum,
                "pageSize" to pageSize,
                "bookId" to bookId,
                "content_id" to contentId,
                "paragraph_index" to paragraphIndex,
                "commentType" to commentType,
                "childNum" to childNum,
            ).toTelleFenRequestBody()
        )
    }

    /**
     * Defaults to the first page of 8 entries.
     */
    suspend fun getRewardList(pageNum: Int = 1, pageSize: Int = 8): NetResult<MainListDataBean<MainRewardDialogBean>> {
        return service.getAllGiveReward(mapOf("pageNum" to pageNum, "pageSize" to pageSize).toTelleFenRequestBody())
    }

    suspend fun getShareInfo(type: Int, contentId: String): NetResult<ShareBean> {
        // Uses toRequestBody, as the book and chapter requests do, rather than
        // toTelleFenRequestBody, which the comment and reward requests use.
        return service.getContentShare(mapOf("type" to type, "contentId" to contentId).toRequestBody())
    }
}
