/*
 * Holds one comment with its paragraph position, counters, like and featured flags, author info
 * and reply links. Replies are stored as BookCommentBean instances in children, so a comment and
 * its replies form a tree, and childPage tracks how many pages of replies have been requested.
 */
package com.cyvanex.model.reading

import java.util.ArrayList

/**
 * 评论列表
 */
class BookCommentBean {
    var bookId: String? = null
    var channelId: String? = null
    var contentId: String? = null
    var userId: String? = "0"
    var commentType: Int = 0
    var content: String? = null
    var isReply: Int = 0
    var replyCommentType: Int = 0
    var paragraphIndex: Int = 0
    var paragraph: String? = null
    var state: Int = 0
    var id: String? = null
    var createtime: String? = null
    var edittime: String? = null
    var appVersion: String? = null
    var appId: Int = 0
    var isLike: Int = 0
    var isPithy: Int = 0//是否精选 1-精选 0-普通
    var totalLikeNum: Int = 0//点赞数
    var totalCommentNum: Int = 0//回复数
    var totalNum: Int = 0//段评数
    var isMore: Int = 0 //是否查看更多回复
    var label: Int = 0 //标签 1-精选
    var parentUserId: String? = null
    var parentUserName: String? = null
    /**
     * Nested replies of the same type, and the list may be null.
     */
    var children: ArrayList<BookCommentBean>? = null
    var firstParentUserId: String? = null //子评论使用
    var convertCreatetime: String? = null //子评论发表时间
    var userInfo: BaseUserInfoBean? = null //评论人信息
    var commentVipType: Int = 0//评论人VIP类型
    var encodeContent: String? = null //读取本地段落数据
    var parentId: Int = 0
    var firstParentId: Int = 0
    var replyId: Int = 0
    var childPage = 1 //查看更多 叠加1
}
