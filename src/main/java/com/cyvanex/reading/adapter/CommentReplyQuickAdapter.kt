/*
 * Binds one reply row inside a top-level comment's nested list. Each row shows avatar, name, date,
 * like state, VIP and identity badges, and the content. parentComment, set by CommentQuickAdapter,
 * supplies the remaining-reply count and whether more replies exist. The content is first shown
 * plainly and then rebuilt by bindCommentContent. When the reply targets a named user, that
 * rebuild adds a colored "@name " prefix.
 */
package com.cyvanex.reading.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellefen.common.utils.GlideLoadUtils
import com.tellefen.model.reading.BookCommentBean
import com.cyvanex.reading.R
import com.cyvanex.widget.CollapsibleTextView

/**
 * The cast only changes the static type of a possibly null list for the base constructor.
 */
class CommentReplyQuickAdapter(layoutResId: Int, data: List<BookCommentBean>?) : BaseQuickAdapter<BookCommentBean?, BaseViewHolder>(layoutResId, data as MutableList<BookCommentBean?>?) {
    /**
     * While this is null, the remaining count is 0 and the open-reply button stays hidden.
     */
    var parentComment: BookCommentBean? = null  //父级评论

    override fun convert(helper: BaseViewHolder, item: BookCommentBean?) {
        // This counts replies not yet loaded: the parent's total minus the loaded children. For
        // example, totalCommentNum 12 with 3 children gives 9.
        val totalCommentNum =
            (parentComment?.totalCommentNum ?: 0) - (if (parentComment?.children != null) parentComment?.children?.size ?: 0 else 0)
        GlideLoadUtils.getInstance().glideMyUserHeadLoad(
            context,
            item?.userInfo?.headimgurl,
            helper.getView<ImageView>(R.id.circleImageView_userHead)
        )
        // The remaining count fills the open_reply_text template taken from resources.
        helper.setText(R.id.textView_userName, item?.userInfo?.userName)
            .setText(R.id.textView_commentDate, item?.convertCreatetime)
            .setText(R.id.textView_likeNum, item?.totalLikeNum.toString())
            .setText(
                R.id.textView_openReply,
                String.format(
                    context.getString(R.string.open_reply_text),  // 从资源获取模板字符串
                    totalCommentNum
                )
            )
            .setGone(R.id.imageView_vipIcon, (item?.userInfo?.vipRank ?: 0) <= 0)
            .getView<View>(R.id.textView_likeNum).isSelected = (item != null && item.isLike == 1)

        val tvContent = helper.getView<CollapsibleTextView>(R.id.textView_commentContent)
        // bindCommentContent at the end of convert replaces this text with the prefixed version
        // when a parent user name exists.
        tvContent?.showText(item?.content, TextView.BufferType.NORMAL, 0)

        // 控制"更多回复"按钮显示
        val currentPosition = helper.adapterPosition
        // With 3 children, only adapter position 2 can show the button. This holds only while this
        // adapter's data is the parent's children, as bindReplies sets up.
        if (parentComment?.children != null && currentPosition == parentComment!!.children!!.size - 1) {
            // 是否还有更多回复要加载
            val hasMore = parentComment != null && parentComment!!.isMore == 1
            // The button is shown only when the parent's isMore equals 1.
            helper.setGone(R.id.textView_openReply, !hasMore)
        } else {
            helper.setGone(R.id.textView_openReply, true)
        }
        // 作者、画师身份标识
        val identity = item?.userInfo?.identity
        if (identity != null) {
            // This is the same identity mapping as in the top-level adapter. It must be changed in
            // both places to stay consistent.
            when (item?.userInfo?.identity) {
                0 -> // 0-普通用户
                    helper.setGone(R.id.imageView_userStatusAuthor, true)
                        .setGone(R.id.imageView_userStatusDraw, true)
                1 -> // 1-作者
                    helper.setVisible(R.id.imageView_userStatusAuthor, true)
                        .setGone(R.id.imageView_userStatusDraw, true)

                2 -> // 2-画师
                    helper.setGone(R.id.imageView_userStatusAuthor, true)
                        .setVisible(R.id.imageView_userStatusDraw, true)

                3 -> // 3-作者+画师
                    helper.setVisible(R.id.imageView_userStatusAuthor, true)
                        .setVisible(R.id.imageView_userStatusDraw, true)
            }
        } else {
            // A null identity hides both badges.
            helper.setGone(R.id.imageView_userStatusAuthor, true)
                .setGone(R.id.imageView_userStatusDraw, true)
        }
        // 绑定评论内容
        bindCommentContent(tvContent, item)
    }

    /**
     * 绑定评论内容显示
     *
     * @param contentView 评论内容文本视图
     * @param item 当前评论数据
     */
    fun bindCommentContent(contentView: CollapsibleTextView,  item: BookCommentBean?) {
        // 有用户名时，构建带颜色样式的回复内容
        if (!TextUtils.isEmpty(item?.parentUserName)) {
            // 1. 构建基础文本
            val replyTo = "@${item?.parentUserName} "
            // The colored span covers replyTo exactly, trailing space included. For parentUserName
            // "Ann" it spans characters 0 to 5. A null content appears as the text
            // "null".
            val fullText = replyTo + item?.content

            // 2. 创建带样式的Spannable
            val spannable = SpannableString(fullText)

            // 3. 设置"@用户名"为蓝色
            spannable.setSpan(
                ForegroundColorSpan(-0xcc7a03),
                0,
                replyTo.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 4. 设置到TextView
            contentView.showText(spannable, TextView.BufferType.NORMAL, 0)
        } else {
            // 没有用户名，显示普通文本
            contentView.showText(item?.content, TextView.BufferType.NORMAL, 0)
        }
    }
}
