/*
 * Binds comment rows without a book card: avatar, nickname, VIP and medal icons, date, text, like
 * count, a follow button and nested replies. convert fills the row and then setChildAdapter makes
 * a fresh reply adapter on each bind, routing reply actions to the CommentReplyView. Deleting is
 * open to each comment's or reply's author. It is also open to the account whose id was passed as
 * userId, who may delete any comment or reply in the list.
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

public class BookNestLeaveCommentQuickAdapter extends BaseQuickAdapter<BookNestDynamicListBean.RowsBean, BaseViewHolder> {
    private BookNestReplyQuickAdapter bookNestReplyQuickAdapter;
    private HomeContract.CommentReplyView mView;
    /**
     * Id of the account allowed to delete every comment and reply here; it is compared as a string
     * with UserUtils.getUserId() and is dereferenced during long presses.
     */
    private String mUserId;


    public BookNestLeaveCommentQuickAdapter(int layoutResId, @Nullable List<BookNestDynamicListBean.RowsBean> data,
                                            HomeContract.CommentReplyView mView, String userId) {
        super(layoutResId, data);
        this.mView = mView;
        this.mUserId = userId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BookNestDynamicListBean.RowsBean item) {
        // A missing userInfo falls back to an empty avatar URL and nickname and to level 0 VIP and
        // medal icons.
        GlideImageLoader.loadHeadImg(
                item.getUserInfo() == null ? "" : item.getUserInfo().getHeadimgurl()
                , helper.getView(R.id.circleImageView_headPicture));//头像
        helper.setText(R.id.textView_nikename, item.getUserInfo() == null ? "" : item.getUserInfo().getNickname());
        //会员等级
        new ChooseResourceDataImage().UserVipIcon(item.getUserInfo() == null ? 0 : item.getUserInfo().getVip_level(), helper.getView(R.id.imageView_vipIcon));
        //个人勋章
        new ChooseResourceDataImage().UserMedalIcon(item.getUserInfo() != null ? item.getUserInfo().getMedal() : 0
                , helper.getView(R.id.Individual_medal));
        // The like count is joined with "" so it binds as text and not as an int string resource
        // id.
        helper.setText(R.id.textView_date, item.getConvert_createtime())
                .setText(R.id.textView_msg_content, item.getContent())
                .setText(R.id.comment_like_tv, "" + item.getTotal_like_num());

        // Shown only with userInfo, an is_follow other than -1 and a comment not written by the
        // current user. is_follow 0 gives green and the follow label, 1 the followed label,
        // anything else the mutual label.
        if (item.getUserInfo() != null) {
            if (item.getUserInfo().getIs_follow() != -1) {
                helper.setGone(R.id.button_add_follow, String.valueOf(item.getUser_id()).equals(UserUtils.getUserId()))
                        .setBackgroundResource(R.id.button_add_follow, item.getUserInfo() == null ? R.drawable.global_gray_border_button_33_radius :
                                item.getUserInfo().getIs_follow() == 0 ? R.drawable.global_green_border_button_43_radius : R.drawable.global_gray_border_button_33_radius)
                        .setText(R.id.button_add_follow, item.getUserInfo() == null ? "+关注" :
                                item.getUserInfo().getIs_follow() == 0 ? "+关注" : item.getUserInfo().getIs_follow() == 1 ? "已关注" : "互相关注")
                        .setTextColorRes(R.id.button_add_follow, item.getUserInfo() == null ? R.color.color_DEDEDE :
                                item.getUserInfo().getIs_follow() == 0 ? R.color.theme : R.color.color_DEDEDE);
            } else {
                helper.setGone(R.id.button_add_follow, true);
            }
        } else {
            helper.setGone(R.id.button_add_follow, true);
        }
        TextView tv = helper.getView(R.id.comment_like_tv);
        // The like icon sits at the right end of the count and uses its active form when the
        // current user has liked.
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, item.isIs_like() ? getContext().getResources().getDrawable(R.mipmap.ic_praise_active) : getContext().getResources().getDrawable(R.mipmap.ic_praise), null);
        // A long press on the comment header offers deletion to a logged-in user who either wrote
        // the comment or matches mUserId. For example, with mUserId "42" and logged-in user "42",
        // any comment can be deleted. Returning false leaves the press unconsumed.
        helper.getView(R.id.linearLayout_commentTopView).setOnLongClickListener((v) -> {
            if (UserUtils.isLogin()) {
                if (UserUtils.getUserId().equals(item.getUser_id() + "") ||
                        mUserId.equals(UserUtils.getUserId())) {
                    mView.setOutDelView(helper.getView(R.id.textView_msg_content), item.getId());
                }
            }
            return false;
        });
        //设置子评论的adapter
        setChildAdapter(helper, helper.getAdapterPosition(), item);
    }

    /**
     * 设置子评论的adapter
     */
    private void setChildAdapter(@NonNull BaseViewHolder helper, int position, BookNestDynamicListBean.RowsBean item) {
        // Rebuilt on every bind so a recycled row never shows another comment's replies; the
        // parent comment is handed over before the children are set.
        RecyclerView replyRecyclerView = helper.getView(R.id.recyclerView_comment_reply);
        replyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        bookNestReplyQuickAdapter = new BookNestReplyQuickAdapter(R.layout.booknest_reply_item, null);
        replyRecyclerView.setAdapter(bookNestReplyQuickAdapter);
        bookNestReplyQuickAdapter.setOutBean(item);
        bookNestReplyQuickAdapter.setNewData(item.getChildren());
        bookNestReplyQuickAdapter.notifyDataSetChanged();

        // Only these reply child ids report clicks, and only relativeLayout_replyView reports long
        // clicks.
        bookNestReplyQuickAdapter.addChildClickViewIds(R.id.RelativeLayout_headPic,
                R.id.button_add_follow, R.id.textView_replyView, R.id.comment_like_tv, R.id.tv_more);
        bookNestReplyQuickAdapter.addChildLongClickViewIds(R.id.relativeLayout_replyView);
        bookNestReplyQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int p) {
                switch (view.getId()) {
                    case R.id.RelativeLayout_headPic:
                        // p indexes item.getChildren(), the list given to setNewData; service
                        // accounts get a toast instead of a profile.
                        if (item.getChildren().get(p).getIs_service() == 1) {
                            ToastUtil.showMessage("官方帐号暂未开放空间，敬请期待");
                        } else {
                            mView.setHeadView(item.getChildren().get(p).getUser_id());
                        }
                        break;
                    case R.id.button_add_follow:
                        // Sends the reply author's current follow state and id so the view can
                        // choose to follow or unfollow; the reply must carry userInfo.
                        mView.setFollow(item.getChildren().get(p).getUserInfo().getIs_follow(), item.getChildren().get(p).getUser_id());
                        break;
                    case R.id.textView_replyView:
                        // Here a reply is only forwarded, with no analytics event recorded.
                        mView.setReply(item, p);
                        break;
                    case R.id.comment_like_tv://点赞
                        mView.setLike(item, p);
                        break;
                    case R.id.tv_more://打开更多回复评论
                        // Opens the full reply list of the parent comment.
                        mView.openMoreReply(item);
                        break;
                }
            }
        });


        // A long press on a reply row offers deletion when the logged-in user wrote the reply or
        // matches mUserId. It is anchored on that reply's text view, found by position, and false
        // leaves the press unconsumed.
        bookNestReplyQuickAdapter.setOnItemChildLongClickListener((adapter, view, p) -> {
            if (UserUtils.isLogin()) {
                View viewByPosition = adapter.getViewByPosition(p, R.id.textView_replycontent);
                String userId = String.valueOf(item.getChildren().get(p).getUser_id());
                if (view.getId() == R.id.relativeLayout_replyView)
                    if (userId.equals(UserUtils.getUserId()) || mUserId.equals(UserUtils.getUserId())) {
                        mView.setDelView(viewByPosition, item.getChildren().get(p).getId());
                    }
            }
            return false;
        });
    }

}
