/*
 * Binds one top-level comment per row and nests that comment's replies in a second list inside the
 * row. convert fills the author header, follow button, like count and icon, and a long-press
 * delete hook. setChildAdapter then builds a fresh BookNestListenReplyQuickAdapter for the row's
 * children and routes its taps and long presses to the HomeContract.CommentReplyView passed in.
 * Positions reported by the nested adapter index straight into the children list handed to it,
 * which is how the handlers find the tapped reply.
 */
package com.cyvanex.tellefen.adapter.booknest;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.ChooseResourceDataImage;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean;

import java.util.List;

public class BookNestListenCommentQuickAdapter extends BaseQuickAdapter<BookNestDynamicListBean.RowsBean, BaseViewHolder> {
    /**
     * Receives every head, follow, reply, like, more-replies and delete request raised from this
     * list and its nested reply lists.
     */
    private HomeContract.CommentReplyView mView;
    /**
     * Compared with the logged-in user id; when they match, a long press on any comment or reply
     * asks for its deletion, not only on the user's own.
     */
    private String mUserId;

    public BookNestListenCommentQuickAdapter(int layoutResId, @Nullable List<BookNestDynamicListBean.RowsBean> data, HomeContract.CommentReplyView view, String userId) {
        super(layoutResId, data);
        mView = view;
        mUserId = userId;
    }

    /**
     * Replaced on every convert call, so it only refers to the nested adapter of the row bound
     * most recently; each row's listeners capture their own bean instead of reading this field
     * later.
     */
    private BookNestListenReplyQuickAdapter bookNestReplyQuickAdapter;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BookNestDynamicListBean.RowsBean item) {
        // A missing userInfo falls back to an empty image url, an empty nickname and level 0 for
        // the vip and medal icons, so rows without author data still bind.
        GlideImageLoader.loadHeadImg(item.getUserInfo() == null ? "" : item.getUserInfo().getHeadimgurl(), (ImageView) helper.getView(R.id.circleImageView_headPicture));
        helper.setText(R.id.textView_nikename, item.getUserInfo() == null ? "" : item.getUserInfo().getNickname());
        ChooseResourceDataImage chooseResourceDataImage = new ChooseResourceDataImage();
        chooseResourceDataImage.UserVipIcon(item.getUserInfo() == null ? 0 : item.getUserInfo().getVip_level(), (ImageView) helper.getView(R.id.imageView_vipIcon));
        chooseResourceDataImage.UserMedalIcon(item.getUserInfo() == null ? 0 : item.getUserInfo().getMedal(), (ImageView) helper.getView(R.id.Individual_medal));
        // The like count is concatenated with an empty string because an int passed to setText
        // would be taken as a string resource id.
        helper.setText(R.id.textView_date, item.getConvert_createtime())
                .setText(R.id.textView_msg_content, item.getContent())
                .setText(R.id.comment_like_tv, item.getTotal_like_num() + "");
        // 无用户信息或不可关注时隐藏关注按钮
        if (item.getUserInfo() == null || item.getUserInfo().getIs_follow() == -1) {
            helper.setGone(R.id.button_add_follow, true);
        } else {
            // With user info present, the button is still hidden on the user's own comment, found
            // by comparing the author id as a string with the logged-in id.
            int followVisibility = String.valueOf(item.getUser_id()).equals(UserUtils.getUserId()) ? View.GONE : View.VISIBLE;
            // is_follow picks the look: 0 gives a white-bordered "+关注" button with white text, 1
            // gives "已关注", and any other value, for example 2, gives "互相关注"; both non-zero cases
            // use the half-white border and the 90ffffff text colour.
            helper.setGone(R.id.button_add_follow, followVisibility == View.GONE)
                    .setBackgroundResource(R.id.button_add_follow, item.getUserInfo().getIs_follow() == 0 ? R.drawable.global_white_border_button_43_radius : R.drawable.global_half_white_border_button_43_radius)
                    .setText(R.id.button_add_follow, item.getUserInfo().getIs_follow() == 0 ? "+关注" : item.getUserInfo().getIs_follow() == 1 ? "已关注" : "互相关注")
                    .setTextColorRes(R.id.button_add_follow, item.getUserInfo().getIs_follow() == 0 ? R.color.white : R.color.color_90ffffff);
        }
        // The like icon sits to the right of the count and switches between the liked and unliked
        // mipmap according to isIs_like.
        Drawable drawable = item.isIs_like() ? getContext().getResources().getDrawable(R.mipmap.icon_listen_followed) : getContext().getResources().getDrawable(R.mipmap.icon_listen_follow);
        ((TextView) helper.getView(R.id.comment_like_tv)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        // 根据用户的id 如果是自己的评论的话显示处理评论的弹窗（删除评论）
        helper.getView(R.id.linearLayout_commentTopView).setOnLongClickListener(v -> {
            if (UserUtils.isLogin()) {
                // Deletion is requested when the comment's author is the current user or when
                // mUserId matches the current user, passing the content view and the comment id.
                if (UserUtils.getUserId().equals(item.getUser_id() + "") || mUserId.equals(UserUtils.getUserId())) {
                    mView.setOutDelView(helper.getView(R.id.textView_msg_content), item.getId());
                }
            }
            // Returning false leaves the long press unconsumed.
            return false;
        });
        setChildAdapter(helper, helper.getAdapterPosition(), item);
    }

    /**
     * Each bind creates a new layout manager and nested adapter for the reply list rather than
     * reusing the ones from the recycled view, so the listeners set below always close over the
     * current row's bean.
     */
    private void setChildAdapter(@NonNull BaseViewHolder helper, int outPosition, BookNestDynamicListBean.RowsBean bookNestDynamicListBean) {
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView_comment_reply);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bookNestReplyQuickAdapter = new BookNestListenReplyQuickAdapter(R.layout.booknest_listen_reply_item, null);
        recyclerView.setAdapter(bookNestReplyQuickAdapter);
        // setOutBean must come before setNewData, because the reply adapter's convert reads the
        // parent bean for the more-replies text and the last-row check.
        bookNestReplyQuickAdapter.setOutBean(bookNestDynamicListBean);
        bookNestReplyQuickAdapter.setNewData(bookNestDynamicListBean.getChildren());
        bookNestReplyQuickAdapter.notifyDataSetChanged();
        // 点击
        bookNestReplyQuickAdapter.addChildClickViewIds(R.id.RelativeLayout_headPic, R.id.button_add_follow, R.id.textView_replyView, R.id.comment_like_tv, R.id.tv_more);
        // 长按
        bookNestReplyQuickAdapter.addChildLongClickViewIds(R.id.relativeLayout_replyView);

        // Positions from the nested adapter match indexes in getChildren because that same list
        // was given to setNewData.
        bookNestReplyQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.RelativeLayout_headPic:
                        // Replies from an official account (is_service 1) show a toast instead of
                        // opening the author's space.
                        if (bookNestDynamicListBean.getChildren().get(position).getIs_service() == 1) {
                            ToastUtil.showMessage("官方帐号暂未开放空间，敬请期待");
                            return;
                        }
                        mView.setHeadView(bookNestDynamicListBean.getChildren().get(position).getUser_id());
                        break;
                    case R.id.button_add_follow:
                        // The reply author's current is_follow value is passed along with the
                        // author id.
                        mView.setFollow(bookNestDynamicListBean.getChildren().get(position).getUserInfo().getIs_follow(), bookNestDynamicListBean.getChildren().get(position).getUser_id());
                        break;
                    case R.id.textView_replyView:
                        // 评论
                        mView.setReply(bookNestDynamicListBean, position);
                        break;
                    case R.id.comment_like_tv:
                        // 点赞
                        mView.setLike(bookNestDynamicListBean, position);
                        break;
                    case R.id.tv_more:
                        // 展开更多评论
                        mView.openMoreReply(bookNestDynamicListBean);
                        break;

                }
            }
        });
        //长按处理评论
        bookNestReplyQuickAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            // Logged-out users get no delete request.
            if (UserUtils.isLogin()) {
                // The reply text view is fetched from the nested adapter by position and passed to
                // setDelView together with the reply id.
                View commentContent = adapter.getViewByPosition(position, R.id.textView_replycontent);
                // Besides the reply's own author, this is also true for every reply when mUserId
                // matches the current user.
                final boolean isSelfComment = String.valueOf(bookNestDynamicListBean.getChildren().get(position).getUser_id()).equals(UserUtils.getUserId()) || mUserId.equals(UserUtils.getUserId());
                switch (view.getId()) {
                    case R.id.relativeLayout_replyView: // 综合弹窗(处理自己评论或回复删除)
                        if (isSelfComment) {
                            mView.setDelView(commentContent, bookNestDynamicListBean.getChildren().get(position).getId());
                        }
                        break;
                }
            }
            return false;
        });
    }
}
