/*
 * Binds each top-level paragraph comment row: avatar, nickname, VIP and medal icons, time, text,
 * like count with a liked or unliked icon, and a follow button whose look follows is_follow. For
 * every bound row it builds a fresh BookNestReplyQuickAdapter in the nested reply list and gives
 * it the parent row and that row's children. Taps and long presses on reply items, and long
 * presses on the header of the user's own comment, are passed to the ParagraphCommentReplyView
 * given to the constructor.
 */
package com.cyvanex.tellefen.adapter.booknest;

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

/**
 * 段评回复适配器
 */
public class BookNestParagraphLeaveCommentQuickAdapter extends BaseQuickAdapter<BookNestDynamicListBean.RowsBean, BaseViewHolder> {
    /**
     * Receives every user action from both levels and is never null-checked, so it must be
     * non-null before any row can be pressed.
     */
    private HomeContract.ParagraphCommentReplyView mView;
    /**
     * Overwritten on every convert call, so it only holds the child adapter of the most recently
     * bound row; each row's listeners use their own captured item and adapter instead.
     */
    private BookNestReplyQuickAdapter bookNestReplyQuickAdapter;

    public BookNestParagraphLeaveCommentQuickAdapter(int layoutResId, @Nullable List<BookNestDynamicListBean.RowsBean> data, HomeContract.ParagraphCommentReplyView mView) {
        super(layoutResId, data);
        this.mView = mView;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BookNestDynamicListBean.RowsBean item) {
        //用户头像
        GlideImageLoader.loadHeadImg(item.getUserInfo() == null ? "" : item.getUserInfo().getHeadimgurl(), (ImageView) helper.getView(R.id.circleImageView_headPicture));
        //用户昵称
        helper.setText(R.id.textView_nikename, item.getUserInfo() == null ? "" : item.getUserInfo().getNickname());
        //用户会员
        new ChooseResourceDataImage().UserVipIcon(item.getUserInfo() == null ? 0 : item.getUserInfo().getVip_level(), helper.getView(R.id.imageView_vipIcon));
        new ChooseResourceDataImage().UserMedalIcon(item.getUserInfo() == null ? 0 : item.getUserInfo().getMedal(), helper.getView(R.id.Individual_medal));
        //时间
        helper.setText(R.id.textView_date, item.getConvert_createtime())
                .setText(R.id.textView_msg_content, item.getContent())
                .setText(R.id.comment_like_tv, item.getTotal_like_num() + "");

        // is_follow -1 or missing user info hides the button; 0 shows green "+关注", 1 shows "已关注",
        // and any other value shows gray "互相关注". The button is also hidden when the row's user_id
        // as a string equals the logged-in id, e.g. user_id 15 and id "15".
        if (item.getUserInfo() == null || item.getUserInfo().getIs_follow() == -1)
            helper.setGone(R.id.button_add_follow, true);
        else
            helper.setGone(R.id.button_add_follow, String.valueOf(item.getUser_id()).equals(UserUtils.getUserId()))
                    .setBackgroundResource(R.id.button_add_follow, item.getUserInfo().getIs_follow() == 0 ? R.drawable.global_green_border_button_43_radius : R.drawable.global_gray_border_button_33_radius)
                    .setText(R.id.button_add_follow, item.getUserInfo().getIs_follow() == 0 ? "+关注" : item.getUserInfo().getIs_follow() == 1 ? "已关注" : "互相关注")
                    .setTextColorRes(R.id.button_add_follow, item.getUserInfo().getIs_follow() == 0 ? R.color.theme : R.color.color_DEDEDE);
        //点赞
        ((TextView) helper.getView(R.id.comment_like_tv)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                item.isIs_like() ? getContext().getResources().getDrawable(R.mipmap.ic_praise_active) : getContext().getResources().getDrawable(R.mipmap.ic_praise), null);

        // Only a logged-in user's own comment triggers the delete view; returning false reports
        // the long press as not consumed.
        helper.getView(R.id.linearLayout_commentTopView).setOnLongClickListener(v -> {
            if (UserUtils.isLogin() && String.valueOf(item.getUser_id()).equals(UserUtils.getUserId())) {
                mView.setOutDelView(helper.getView(R.id.textView_msg_content), item.getId());
            }
            return false;
        });

        // The reply list is rebuilt on every bind, so a recycled item view never keeps the replies
        // of the row it showed before.
        setChildAdapter(helper, helper.getAdapterPosition(), item);
    }


    //子系列
    private void setChildAdapter(@NonNull BaseViewHolder helper, int position, BookNestDynamicListBean.RowsBean item) {
        RecyclerView recyclerView_leaveCome = helper.getView(R.id.recyclerView_comment_reply);
        // A new layout manager and adapter are set each time because the RecyclerView comes from a
        // recycled holder.
        recyclerView_leaveCome.setLayoutManager(new LinearLayoutManager(getContext()));

        bookNestReplyQuickAdapter = new BookNestReplyQuickAdapter(R.layout.booknest_reply_item, null);
        recyclerView_leaveCome.setAdapter(bookNestReplyQuickAdapter);
        // Must run before the child rows bind, because the child convert reads the parent for the
        // "more" count and the last-row check and would fail on a null parent.
        bookNestReplyQuickAdapter.setOutBean(item);
        bookNestReplyQuickAdapter.setNewData(item.getChildren());
        bookNestReplyQuickAdapter.notifyDataSetChanged();

        // Only these ids are delivered to the click listener below; a new id needs adding here and
        // a case in the switch.
        bookNestReplyQuickAdapter.addChildClickViewIds(R.id.RelativeLayout_headPic, R.id.button_add_follow
                , R.id.textView_replyView, R.id.comment_like_tv, R.id.tv_more);
        bookNestReplyQuickAdapter.addChildLongClickViewIds(R.id.relativeLayout_replyView);

        bookNestReplyQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.RelativeLayout_headPic://读者头像
                        // position indexes item.getChildren(), the same list handed to the child
                        // adapter, so both must stay in step; service accounts get a toast instead
                        // of opening a profile.
                        if (item.getChildren().get(position).getIs_service() == 1) {
                            ToastUtil.showMessage("官方帐号暂未开放空间，敬请期待");
                            break;
                        }
                        mView.setHeadView(item.getChildren().get(position).getUser_id());
                        break;
                    case R.id.button_add_follow://关注
                        // Passes the reply author's current is_follow and user_id; the true flag
                        // marks the call as coming from a reply.
                        mView.setFollow(item.getChildren().get(position).getUserInfo().getIs_follow(), item.getChildren().get(position).getUser_id(), true);
                        break;
                    case R.id.textView_replyView://回复
                        mView.setReply(item.getChildren().get(position), position);
                        break;
                    case R.id.comment_like_tv://点赞
                        // Likes pass the parent's outPos, the parent row and the child index
                        // rather than the child bean, so the view looks the reply up itself.
                        mView.setLike(item.getOutPos(), item, position);
                        break;
                    case R.id.tv_more://更多回复
                        mView.openMoreReply(item.getOutPos(), item);
                        break;
                }
            }
        });

        // A reply long press acts only when logged in and the reply's author is the current user;
        // false leaves the press unconsumed.
        bookNestReplyQuickAdapter.setOnItemChildLongClickListener((adapter, view, position1) -> {
            if (UserUtils.isLogin()) {
                View contentView = adapter.getViewByPosition(position1, R.id.textView_replycontent);
                String current_id = String.valueOf(item.getChildren().get(position1).getUser_id());
                switch (view.getId()) {
                    case R.id.relativeLayout_replyView:
                        if (current_id.equals(UserUtils.getUserId())) {
                            mView.setDelView(contentView, item.getChildren().get(position1).getId());
                        }
                        break;

                }
            }
            return false;
        });
    }

}
