/*
 * Binds a list of top-level comments, each row showing its author, date, like count, VIP and
 * identity badges, and collapsible text. When a comment has replies in children, the row fills a
 * nested list with a new DynamicReplyQuickAdapter that is given the parent comment first. Taps and
 * long presses inside that nested list are passed to the CommentReplyView supplied at
 * construction, together with the parent comment and the reply's index, so the host can open a
 * profile, reply, like, load more or delete.
 */
package com.tellefen.common.comment;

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
import com.tellefen.common.R;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.common.view.PeriscopeLayout;
import com.tellefen.model.dynamic.DynamicCommentBean;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.widget.CollapsibleTextView;

import java.util.List;

public class DynamicCommentQuickAdapter extends BaseQuickAdapter<DynamicCommentBean, BaseViewHolder> {

    private int mStatus;//状态
    /**
     * Receives every nested reply interaction; the listeners call it directly, so it must be
     * non-null before any reply is tapped.
     */
    private CommentReplyView mView;

    public DynamicCommentQuickAdapter(int layoutResId, @Nullable List<DynamicCommentBean> data, CommentReplyView view) {
        super(layoutResId, data);
        this.mView = view;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicCommentBean item) {
        //总评论数
        int commentNum = item.getTotalCommentNum();
        // May be null; each later use checks it before calling size or isEmpty.
        List<DynamicCommentBean> content = item.children;
        commentNum = commentNum - (content != null ? content.size() : 0);

        // 加载用户头像
        GlideLoadUtils.getInstance().glideMyUserHeadLoad(getContext(), item.getUserInfo() !=null?item.getUserInfo().getHeadimgurl():"", helper.getView(R.id.circleImageView_userHead));
        // Missing user info gives an empty name and a hidden VIP icon; the like count is selected
        // only when isLike equals 1, so 0 or any other value shows it unselected.
        helper.setText(R.id.textView_userName, item.getUserInfo() !=null?item.getUserInfo().getUserName():"")
                .setText(R.id.textView_commentDate, item.convertCreatetime)
                //点赞数量
                .setText(R.id.textView_likeNum, item.getTotalLikeNum() + "")
                .setGone(R.id.imageView_vipIcon, !(item.getUserInfo() != null && item.getUserInfo().vipRank > 0))
                .getView(R.id.textView_likeNum).setSelected(item.isLike == 1);
        CollapsibleTextView textView_commentContent = helper.getView(R.id.textView_commentContent);
        textView_commentContent.showText(item.getContent(), TextView.BufferType.NORMAL, 2);

        // String.valueOf never yields an empty string, so in effect this branch tests only that
        // user info is present; an identity outside 0 to 3 matches no case and leaves both badges
        // as the recycled holder had them.
        if (item.getUserInfo() != null && !TextUtils.isEmpty(String.valueOf(item.getUserInfo().getIdentity()))) {
            switch (item.getUserInfo().getIdentity()) {
                case 0:
                    //默认状态
                    helper.setGone(R.id.imageView_userStatusAuthor, true)
                            .setGone(R.id.imageView_userStatusDraw, true);
                    break;
                case 1:
                    //作者
                    helper.setVisible(R.id.imageView_userStatusAuthor, true)
                            .setGone(R.id.imageView_userStatusDraw, true);
                    break;
                case 2:
                    //抽书人
                    helper.setGone(R.id.imageView_userStatusAuthor, true)
                            .setVisible(R.id.imageView_userStatusDraw, true);
                    break;
                case 3:
                    //同时拥有作者及抽书人
                    helper.setVisible(R.id.imageView_userStatusAuthor, true)
                            .setVisible(R.id.imageView_userStatusDraw, true);
                    break;
            }
        } else {
            // Without user info both badges are hidden, so a recycled row does not keep a badge
            // from an earlier comment.
            helper.setGone(R.id.imageView_userStatusAuthor, true)
                    .setGone(R.id.imageView_userStatusDraw, true);
        }


        // 展开回复 shows only for replies that the row lists none of; the last listed reply's own link opens the rest.
        helper.setGone(R.id.textView_openOutReply, !(item.isMore == 1 && (content == null || content.isEmpty())));
        RecyclerView recyclerView = helper.getView(R.id.recyclerView_comment_reply);
        List<DynamicCommentBean> multiItemEntities = item.children;
        if (multiItemEntities != null && multiItemEntities.size() > 0) {
            //回复评论列表
            recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created on each bind, so rebinding a row
            // replaces whatever state the nested list held before.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            DynamicReplyQuickAdapter replyItemQuickAdapter = new DynamicReplyQuickAdapter(R.layout.comment_reply_item, null);
            recyclerView.setAdapter(replyItemQuickAdapter);
            // The parent is set before the list so that the reply rows, which read it in their own
            // convert, see this comment when they bind.
            replyItemQuickAdapter.setOutBean(item);
            replyItemQuickAdapter.setList(item.children);
            // Only views registered here trigger the child click listener below; the long-click
            // registration on the next line works the same way.
            replyItemQuickAdapter.addChildClickViewIds(R.id.circleImageView_userHead, R.id.view_longClick, R.id.textView_commentContent, R.id.textView_likeNum, R.id.textView_openReply,R.id.textView_commentReply);
            replyItemQuickAdapter.addChildLongClickViewIds(R.id.textView_commentContent, R.id.view_longClick);
            replyItemQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // position indexes the nested adapter's data, which was filled from
                    // item.children, so each branch reads the reply as
                    // item.children.get(position).
                    int id = view.getId();
                    if (id == R.id.circleImageView_userHead) {
                        //用户头像
                        if (item.children.get(position).getUserInfo() !=null) {
                            // Passes the reply author's user id, and only when that reply has user
                            // info.
                            mView.setHeadView(item.children.get(position).getUserId());
                        }
                    } else if (id == R.id.view_longClick || id == R.id.textView_commentReply
                            || id == R.id.textView_commentContent) {
                        //回复当前评论
                        mView.setReply(item, position);
                    } else if (id == R.id.textView_likeNum) {
                        //点赞当前评论
                        PeriscopeLayout periscopeLayout = (PeriscopeLayout) adapter.getViewByPosition(position, R.id.periscopeLayout_likeIcon);
                        // The heart animation plays in the reply row before the host is told about
                        // the like.
                        periscopeLayout.addHeart();
                        mView.setLike(item, position);
                    } else if (id == R.id.textView_openReply) {
                        //展开更多评论
                        mView.openMoreReply(item);
                    }
                }
            });
            replyItemQuickAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
                @Override
                public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    //判断用户是否相同
                    View viewByPosition = adapter.getViewByPosition(position, R.id.textView_commentContent);
                    // Compares the reply author's id with the signed-in user's id; the reply's
                    // getUserId() must be non-null here, since equals is called on it.
                    if (item.children.get(position).getUserId().equals(UserUtils.getUserId())) {
                        //相同执行删除操作
                        mView.setDelView(viewByPosition, item.children.get(position).getId(), item, position, helper.getAdapterPosition());
                        return true;
                    }
                    // Returns false when no delete view is shown, so the long press is not consumed.
                    return false;
                }
            });
        } else {
            //回复列表为空
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks the host implements to act on reply interactions; each call except setHeadView
     * carries the parent comment so the host can update it.
     */
    public interface CommentReplyView {
        /**
         * 查看更多回复
         */
        void openMoreReply(DynamicCommentBean itemBean);

        /**
         * 查看用户头像
         */
        void setHeadView(String headView);

        /**
         * 对评论回复
         */
        void setReply(DynamicCommentBean itemBean, int position);

        /**
         * 点赞
         */
        void setLike(DynamicCommentBean itemBean, int position);

        /**
         * 删除操作
         */
        void setDelView(View view, Integer id, DynamicCommentBean itemBean, Integer subPosition, int position);
    }
}
