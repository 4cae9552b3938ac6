/*
 * Shows top-level comments in a list. Each row has an author avatar, name, date, like count,
 * badges and collapsible text, plus a nested list of its replies. When a comment has children,
 * convert builds a DynamicReplyQuickAdapter for them and gives it the parent via setOutBean before
 * setList. It routes reply child clicks and long presses to the CommentReplyView supplied at
 * construction. Each reply callback passes the parent comment and the reply's index in its
 * children list.
 */
package com.cyvanex.tellefen.adapter.dynamic;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.config.tool.report.UserUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.model.dynamic.DynamicCommentBean;
import com.cyvanex.widget.CollapsibleTextView;
import com.cyvanex.widget.GlideLoadUtils;
import com.tellefen.common.view.PeriscopeLayout;

import java.util.List;

/**
 * 评论列表
 */
public class DynamicCommentQuickAdapter extends BaseQuickAdapter<DynamicCommentBean, BaseViewHolder> {

    /**
     * Receives every reply action raised from the nested lists; all rows share it.
     */
    private HomeContract.CommentReplyView mView;
    private int mStatus;

    /**
     * data may be null and is passed straight to BaseQuickAdapter.
     */
    public DynamicCommentQuickAdapter(int layoutResId, @Nullable List<DynamicCommentBean> data, HomeContract.CommentReplyView view) {
        super(layoutResId, data);
        this.mView = view;
    }

    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicCommentBean item) {
        item.getTotalCommentNum();
        List<DynamicCommentBean> children = item.children;
        if (children != null) {
            children.size();
        }

        // A missing user gives an empty avatar URL and an empty name.
        GlideLoadUtils.getInstance().loadContextAvatar(getContext(), item.getUserInfo() != null ? item.getUserInfo().getHeadimgurl() : "", helper.getView(R.id.circleImageView_userHead));
        // The VIP badge shows only for a user whose vipRank is above 0. The like count is marked
        // selected only when isLike equals 1.
        helper.setText(R.id.textView_nickName, item.getUserInfo() != null ? item.getUserInfo().getUserName() : "")
                .setText(R.id.textView_commentDate, item.convertCreatetime)
                .setText(R.id.textView_likeNum, "" + item.getTotalLikeNum())
                .setGone(R.id.imageView_vip, item.getUserInfo() == null || item.getUserInfo().vipRank <= 0)
                .getView(R.id.textView_likeNum).setSelected(item.isLike == 1);

        CollapsibleTextView collapsibleTextView = helper.getView(R.id.textView_commentContent);
        // Top-level comments pass 2 as the third argument to showText, while replies pass 0.
        collapsibleTextView.showText(item.getContent(), TextView.BufferType.NORMAL, 2);
        // A null user hides both badges.
        if (item.getUserInfo() == null || TextUtils.isEmpty(String.valueOf(item.getUserInfo().getIdentity()))) {
            helper.setGone(R.id.imageView_ambassador, true).setGone(R.id.imageView_crew, true);
        } else {
            // Identity 1 shows only the ambassador badge, 2 only the crew badge, 3 both, and 0
            // neither. Any other value leaves both badges as the recycled row's previous bind set
            // them.
            switch (item.getUserInfo().getIdentity()) {
                case 1:
                    helper.setVisible(R.id.imageView_ambassador, true).setGone(R.id.imageView_crew, true);
                    break;
                case 2:
                    helper.setGone(R.id.imageView_ambassador, true).setVisible(R.id.imageView_crew, true);
                    break;
                case 3:
                    helper.setVisible(R.id.imageView_ambassador, true).setVisible(R.id.imageView_crew, true);
                    break;
                case 0:
                    helper.setGone(R.id.imageView_ambassador, true).setGone(R.id.imageView_crew, true);
                    break;
                default:
                    break;
            }
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerView_comment_reply);
        // A null or empty children list hides the nested list, so a recycled row does not show
        // another comment's replies.
        if (children != null && children.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new adapter is made on every bind. Its listeners capture this item and helper, so
            // they act on the comment that the row currently shows.
            DynamicReplyQuickAdapter adapter = new DynamicReplyQuickAdapter(R.layout.comment_reply_item, null);
            recyclerView.setAdapter(adapter);
            // The parent is set before setList so that it is in place before any reply row is
            // bound, since the reply adapter uses it for the open-more count.
            adapter.setOutBean(item);
            adapter.setList(item.children);
            // Only the ids listed here raise child clicks. Long presses are limited to the content
            // text and view_longClick.
            adapter.addChildClickViewIds(R.id.circleImageView_userHead, R.id.view_longClick, R.id.textView_commentContent, R.id.textView_likeNum
                    , R.id.textView_openReply, R.id.textView_commentReply);
            adapter.addChildLongClickViewIds(R.id.textView_commentContent, R.id.view_longClick);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    switch (view.getId()) {
                        case R.id.textView_commentContent:
                        case R.id.textView_commentReply:
                        case R.id.view_longClick:
                            mView.setReply(item, position);
                            break;
                        case R.id.textView_likeNum:
                            // The like animation starts in this list before setLike reports the
                            // change.
                            PeriscopeLayout periscopeLayout = (PeriscopeLayout) adapter.getViewByPosition(position, R.id.periscopeLayout_likeIcon);
                            periscopeLayout.startAnimation();
                            mView.setLike(item, position);
                            break;
                        case R.id.circleImageView_userHead:
                            // position is the reply's index in item.children, the same list that
                            // was handed to the nested adapter.
                            if (item.children.get(position).getUserInfo() != null) {
                                mView.setHeadView(item.children.get(position).getUserId());
                            }
                            break;
                        case R.id.textView_openReply:
                            // Only the parent comment is passed here, not the reply position.
                            mView.openMoreReply(item);
                            break;
                    }
                }
            });
            adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
                @Override
                public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adverseAdapter, @NonNull View view, int position) {
                    View viewById = adverseAdapter.getViewByPosition(position, R.id.textView_commentContent);
                    // Only the reply's own author gets the delete view. helper.getAdapterPosition
                    // gives the parent comment's row position in this outer list.
                    if (item.children.get(position).getUserId().equals(UserUtils.getUserId())) {
                        mView.setDelView(viewById, item.children.get(position).getId(), item, position, helper.getAdapterPosition());
                        return true;
                    }
                    // Returning false leaves the long press unconsumed when no delete view is shown,
                    // so Android still delivers the click on release. For these ids that click also
                    // calls setReply.
                    return false;
                }
            });

        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
