/*
 * Binds one top-level book comment row: avatar, name, date, like count and liked state, VIP badge,
 * collapsible content and identity badges. When the comment has children, it also fills a nested
 * reply list. convert calls updateUserStatusIcons and then bindReplies. bindReplies builds a new
 * CommentReplyQuickAdapter for each bind, gives it the parent comment and its children, and calls
 * bindReplyClickListeners. Gestures in the nested list reach the host only through the nullable
 * callback properties, so an unset callback makes that gesture do nothing.
 */
package com.cyvanex.reading.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellefen.common.utils.GlideLoadUtils
import com.tellefen.common.view.PeriscopeLayout
import com.tellefen.model.reading.BookCommentBean
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.reading.R
import com.cyvanex.widget.CollapsibleTextView

/**
 * data may be null. The cast only changes the static type so that the list can be handed to the
 * base constructor.
 */
class CommentQuickAdapter(layoutResId: Int, data: List<BookCommentBean?>?) :
    BaseQuickAdapter<BookCommentBean?, BaseViewHolder>(layoutResId, data as MutableList<BookCommentBean?>?) {

    /**
     * Only the nested reply list invokes this, with the userId of the reply at the tapped index.
     */
    var onUserHeadClick: ((userId: String?) -> Unit)? = null//头像点击
    /**
     * comment is the parent comment, while position is the index of the tapped reply inside its
     * children.
     */
    var onLikeClick: ((comment: BookCommentBean?, position: Int) -> Unit)? = null//点赞
    var onContentClick: ((comment: BookCommentBean?, position: Int) -> Unit)? = null//内容点击
    var onOpenReplyClick: ((comment: BookCommentBean?) -> Unit)? = null//展开回复
    /**
     * id is the reply's id and position its index among the children. adapterPosition is the
     * parent row's position in this adapter, read when the press happens.
     */
    var onChildLongClick: ((id: String?, comment: BookCommentBean?, position: Int, adapterPosition: Int) -> Unit)? = null//长按自己的回复

    override fun convert(helper: BaseViewHolder, item: BookCommentBean?) {
        GlideLoadUtils.getInstance().glideMyUserHeadLoad(
            context,
            item?.userInfo?.headimgurl,
            helper.getView<ImageView>(R.id.circleImageView_userHead)
        )
        // isSelected on the like count gives its liked look, and it is true only when isLike
        // equals 1. A null item or null totalLikeNum shows "null".
        helper.setText(R.id.textView_userName, item?.userInfo?.userName)
            .setText(R.id.textView_commentDate, item?.convertCreatetime)
            .setText(R.id.textView_likeNum, item?.totalLikeNum.toString())
            .setGone(R.id.imageView_vipIcon, (item?.userInfo?.vipRank ?: 0) <= 0)
            .getView<View>(R.id.textView_likeNum).isSelected = (item != null && item.isLike == 1)
        // Top-level content passes 2 as the last argument, where reply rows pass 0.
        helper.getView<CollapsibleTextView>(R.id.textView_commentContent)
            .showText(item?.content, TextView.BufferType.NORMAL, 2)
        updateUserStatusIcons(item, helper)
        bindReplies(helper, item)

    }

    //作者、画师身份标识
    fun updateUserStatusIcons(item: BookCommentBean?, holder: BaseViewHolder) {
        // Values 0 to 3 each set both badges explicitly. A null identity hides both.
        val identity = item?.userInfo?.identity
        if (identity != null) {
            when (item?.userInfo?.identity) {
                0 -> // 0-普通用户
                    holder.setGone(R.id.imageView_userStatusAuthor, true)
                        .setGone(R.id.imageView_userStatusDraw, true)

                1 -> // 1-作者
                    holder.setVisible(R.id.imageView_userStatusAuthor, true)
                        .setGone(R.id.imageView_userStatusDraw, true)

                2 -> // 2-画师
                    holder.setGone(R.id.imageView_userStatusAuthor, true)
                        .setVisible(R.id.imageView_userStatusDraw, true)

                3 -> // 3-作者+画师
                    holder.setVisible(R.id.imageView_userStatusAuthor, true)
                        .setVisible(R.id.imageView_userStatusDraw, true)
            }
        } else {
            holder.setGone(R.id.imageView_userStatusAuthor, true)
                .setGone(R.id.imageView_userStatusDraw, true)
        }


    }

    //回复点击
    fun bindReplyClickListeners(
        adapter: CommentReplyQuickAdapter,
        comment: BookCommentBean?,
        holder: BaseViewHolder
    ) {
        // These ids refer to views in the reply item layout. Clicks on them are routed to the
        // listener set below.
        adapter.addChildClickViewIds(
            R.id.circleImageView_userHead,  // 用户头像
            R.id.view_longClick,           // 长按视图
            R.id.textView_commentContent, // 评论内容
            R.id.textView_likeNum,         // 点赞数
            R.id.textView_openReply,
            R.id.textView_commentReply,
        )

        // Only the content text and the long-click overlay react to long presses.
        adapter.addChildLongClickViewIds(
            R.id.textView_commentContent,
            R.id.view_longClick
        )

        // position is the index in the nested reply list, so children[position] is the tapped
        // reply.
        adapter.setOnItemChildClickListener { ad, view, position ->
            when (view.id) {
                // 点击用户头像
                R.id.circleImageView_userHead -> {
                    onUserHeadClick?.invoke(comment?.children?.get(position)?.userId)
                }
                // 点击评论内容区域
                R.id.view_longClick,
                R.id.textView_commentReply,
                R.id.textView_commentContent -> {
                    // Taps on the overlay, the reply button and the content all report the parent
                    // comment plus the reply index.
                    onContentClick?.invoke(comment, position)
                }
                // 点击点赞按钮
                R.id.textView_likeNum -> {
                    // The nullable cast and safe call mean a missing heart view skips the
                    // animation, but the callback still runs.
                    val periscopeLayout =
                        ad.getViewByPosition(position, R.id.periscopeLayout_likeIcon) as PeriscopeLayout?
                    periscopeLayout?.addHeart()
                    // 回调接口
                    onLikeClick?.invoke(comment, position)
                }

                // 点击展开回复按钮
                R.id.textView_openReply -> {
                    onOpenReplyClick?.invoke(comment)
                }
            }
        }

        adapter.setOnItemChildLongClickListener { adapter, view, position ->
            val isOwnReply = comment?.children?.get(position)?.userId == UserUtils.getUserId()
            if (isOwnReply) {
                // let skips the callback when the child at that index is null.
                comment?.children?.get(position)?.let {
                    onChildLongClick?.invoke(
                        comment?.children?.get(position)?.id,
                        comment,
                        position,
                        holder.adapterPosition
                    )
                }
            }
            // A long press on the user's own reply is consumed; any other is left unconsumed.
            isOwnReply
        }
    }

    /**
     * 绑定回复列表数据和事件监听器
     *
     * @param holder 当前项的 ViewHolder
     * @param comment 当前主评论对象，用于获取回复数据
     */
    fun bindReplies(holder: BaseViewHolder, comment: BookCommentBean?) {

        // 获取 RecyclerView 回复列表控件
        val replyRecyclerView = holder.getView<RecyclerView>(R.id.recyclerView_comment_reply)

        // 检查是否有回复数据
        val replyCount = comment?.children?.size ?: 0

        // A null comment, null children and an empty list all count as 0 and hide the list.
        if (replyCount > 0) {
            // 显示回复列表并设置适配器
            replyRecyclerView.visibility = View.VISIBLE

            // 初始化回复列表适配器
            val replyAdapter = CommentReplyQuickAdapter(R.layout.comment_reply_item, null)
            replyRecyclerView.adapter = replyAdapter
            // parentComment is assigned before setList so that reply rows can read the parent's
            // counts and isMore when they bind.
            replyAdapter.parentComment = comment // 传递父评论引用

            // 设置回复数据并绑定事件
            replyAdapter.setList(comment?.children)
            // The listeners capture this comment and holder, which belong to this bind's adapter
            // instance.
            bindReplyClickListeners(replyAdapter, comment, holder)
        } else {
            // 隐藏空列表
            replyRecyclerView.visibility = View.GONE
        }
    }
}
