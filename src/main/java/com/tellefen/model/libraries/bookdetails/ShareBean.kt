package com.tellefen.model.libraries.bookdetails

/**
 * What a share carries: platform, link, title, text, picture and the book it is about.
 */
class ShareBean {
    var url: String? = null
    var platform: String? = null//分享平台
    var shard_id: String? = null
    var title: String? = null// 标题
    var titleUrl: String? = null //标题跳转链接
    var text: String? = null// 描述
    var img_url: String? = null //图片网络地址
    var bookId: String? = null//书籍ID

    companion object {
        const val SHARE_TYPE_READING = 1
    }

}
