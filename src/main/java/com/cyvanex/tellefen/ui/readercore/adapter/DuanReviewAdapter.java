/*
 * Binds paragraph-comment rows: each row shows the commenter's avatar, name, time, VIP and author
 * badges, like count with a liked or unliked icon, and collapsible content. Each row also builds a
 * nested list of that comment's replies with its own ReplayCommentAdapter. Clicks and long-clicks
 * on reply rows go to the DuanReviewReplayListener given at construction, which receives the outer
 * row position, the reply's index in item.children and the reply bean. Tapping a reply's avatar
 * opens the replier's personal home page instead. Deletion is offered only for replies whose
 * userId equals the current user's id.
 */
package com.cyvanex.tellefen.ui.readercore.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.interfacebehavior.DuanReviewReplayListener;
import com.tellefen.common.network.libraries.request.ReadBookCommentBean;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.common.view.PeriscopeLayout;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.widget.CollapsibleTextView;

import java.util.List;

// 段评
public class DuanReviewAdapter extends BaseQuickAdapter<ReadBookCommentBean, BaseViewHolder> {

    /**
     * Receives reply, like, see-more and delete actions on nested replies; when null those
     * callbacks are skipped, but avatar navigation and the heart animation still run.
     */
    private DuanReviewReplayListener duanReviewReplayListener;
    /**
     * Reassigned on every convert call, so it holds the nested adapter of the most recently bound
     * row, not of any particular row.
     */
    private ReplayCommentAdapter replayCommentAdapter;

    public DuanReviewAdapter(int layoutResId, List<ReadBookCommentBean> data, DuanReviewReplayListener duanReviewReplayListener) {
        super(layoutResId, data);
        this.duanReviewReplayListener = duanReviewReplayListener;
    }

    @Override
    public void convert(BaseViewHolder helper, ReadBookCommentBean item) {
        TextView mTextViewLikeTotal = helper.getView(R.id.textView_commentLikeTotal);

        // Without user info the row shows the placeholder head and no name.
        GlideLoadUtils.getInstance().glideLoad(getContext(), item.userInfo == null ? null : item.userInfo.headimgurl, helper.getView(R.id.circleImageView_headPicture), false);
        helper.setText(R.id.textView_nikename, item.userInfo == null ? null : item.userInfo.userName);
        helper.setText(R.id.textView_commentTime, item.convertCreatetime);
        // The VIP badge is hidden without user info or when vipRank is zero or below; vipRank 2,
        // for example, shows it.
        helper.setGone(com.tellefen.home.R.id.imageView_vipIcon, item.userInfo == null || item.userInfo.vipRank <= 0);
        helper.setText(R.id.textView_commentLikeTotal, item.totalLikeNum + "");
        CollapsibleTextView collapsibleTextView = helper.getView(R.id.textView_commentContent);
        collapsibleTextView.showText(item.content, TextView.BufferType.NORMAL, 2);
        // 点赞数的差异
        if (item.isLike == 1) {
            mTextViewLikeTotal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dynamic_item_like_icon, 0, 0, 0);
        } else {
            mTextViewLikeTotal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dynamic_item_unlike_icon, 0, 0, 0);
        }

        // 加载作者标签
        if (item.userInfo == null || TextUtils.isEmpty(String.valueOf(item.userInfo.identity))) {
            helper.setGone(com.tellefen.home.R.id.imageView_userStatusAuthor,true);
        } else {
            // Identity 1 or 3 shows the author badge and 0 or 2 hides it; any other value leaves
            // whatever visibility the recycled view last had.
            switch (item.userInfo.identity) {
                case 0:
                    helper.setGone(com.tellefen.home.R.id.imageView_userStatusAuthor,true);
                    break;
                case 1:
                case 3:
                    helper.setVisible(com.tellefen.home.R.id.imageView_userStatusAuthor,true);
                    helper.setVisible(com.tellefen.home.R.id.imageView_userStatusAuthor,true);
                    break;
                case 2:
                    helper.setGone(com.tellefen.home.R.id.imageView_userStatusAuthor,true);
                    break;
            }
        }


        // A fresh layout manager and adapter are created on every bind because a recycled holder
        // may still be showing another comment's replies.
        RecyclerView mRecyclerView = helper.getView(R.id.recyclerView_comment_reply);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        replayCommentAdapter = new ReplayCommentAdapter(R.layout.bookreade_duan_review_replay_item, item.children);
        // This must come before the nested list binds, because ReplayCommentAdapter.convert reads
        // the parent bean and would fail if it were still null.
        replayCommentAdapter.setItemData(item,item.isMore);
        mRecyclerView.setAdapter(replayCommentAdapter);
        // Only these ids reach the child click listener below; a view id left out here never
        // reaches its switch.
        replayCommentAdapter.addChildClickViewIds(R.id.constraint_replyView, R.id.circleImageView_replayHeadPicture, R.id.textView_replayCommentLikeTotal, R.id.textView_replayToMore, R.id.textView_replayCommentReply);
        // Only the whole reply container reacts to long presses.
        replayCommentAdapter.addChildLongClickViewIds(R.id.constraint_replyView);
        replayCommentAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
                // 段评的回复
                if (duanReviewReplayListener != null) {
                    View viewByPosition = adapter.getViewByPosition(pos, R.id.textView_replayCommentContent);
                    // The comparison calls equals on the reply's userId, so that field must be
                    // non-null; replies by other users get no delete option.
                    if (item.children.get(pos).userId.equals(UserUtils.getUserId())) {
                        // 自己的回复
                        duanReviewReplayListener.setDelView(viewByPosition, item.children.get(pos).id, helper.getAdapterPosition(), pos);
                    }
                }
                // Returning false reports the long click as not consumed.
                return false;
            }
        });
        // Every branch indexes item.children with pos, which works because the nested adapter was
        // built on that same list.
        replayCommentAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            // 段评的回复
            switch (view.getId()) {
                case R.id.constraint_replyView: // 回复列表
                case R.id.textView_replayCommentReply: // 回复按钮
                    // 点击回复回复的功能
                    if (duanReviewReplayListener != null) {
                        // The outer row position here comes from getLayoutPosition, while the
                        // long-click path uses getAdapterPosition.
                        duanReviewReplayListener.duanReviewReplayComment(helper.getLayoutPosition(), pos, item.children.get(pos));
                    }
                    break;
                case R.id.circleImageView_replayHeadPicture:
                    // The home page opens only when the reply carries user info; the id is sent as
                    // a string under the key "mUserId".
                    if (item.children.get(pos).userInfo != null) {
                        Intent intent = new Intent(getContext(), UserPersonalHomeActivity.class);
                        intent.putExtra("mUserId", item.children.get(pos).userId + "");
                        getContext().startActivity(intent);
                    }
                    break;
                case R.id.textView_replayCommentLikeTotal: // 回复点赞
                    // The heart animation plays on every tap, even on an already liked reply.
                    PeriscopeLayout periscopeLayout = (PeriscopeLayout) adapter.getViewByPosition(pos, R.id.periscopeLayout_replyLikeIcon);
                    periscopeLayout.addHeart();

                    // 点击回复点赞的功能
                    if (duanReviewReplayListener != null && item.children.get(pos).isLike == 0) {
                        duanReviewReplayListener.duanReviewReplayGiveLike(helper.getLayoutPosition(), pos, item.children.get(pos));
                    }
                    break;
                case R.id.textView_replayToMore: // 查看更多回复
                    // 对于的段评的段评回复的回调
                    if (duanReviewReplayListener != null) {
                        duanReviewReplayListener.duanReviewSeeMore(helper.getLayoutPosition(), pos, item.children.get(pos));
                    }
                    break;
            }
        });
    }

    public void refreshChildData(boolean isMore) {

    }
}
