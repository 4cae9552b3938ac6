/*
 * Binds each top-level book-nest comment row: the author's avatar, VIP and medal icons, nickname,
 * text, time, like and reply counts, a linked book card, a follow button and a nested list of
 * replies. convert fills the row from a RowsBean and then calls setChildAdapter, which builds a
 * fresh reply adapter on the row's inner RecyclerView from the item's children. Every user action
 * is forwarded to the HomeContract.CommentReplyView given to the constructor, which is
 * dereferenced on each click. Those actions are deleting one's own comment or reply by long press,
 * opening a profile, following, replying, liking and opening more replies. Authorship is decided
 * by comparing the item's user id, turned into a string, with UserUtils.getUserId().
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
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.ChooseResourceDataImage;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean;

import java.util.List;

public class BookNestCommentQuickAdapter extends BaseQuickAdapter<BookNestDynamicListBean.RowsBean, BaseViewHolder> {
    /**
     * Holds the reply adapter made by the latest setChildAdapter call; each bound row replaces it,
     * so it only ever refers to the last bound row's replies.
     */
    private BookNestReplyQuickAdapter bookNestReplyQuickAdapter;
    /**
     * Receiver of every click and long-click action raised by the comment rows and their nested
     * replies.
     */
    private HomeContract.CommentReplyView mView;


    public BookNestCommentQuickAdapter(int layoutResId, @Nullable List<BookNestDynamicListBean.RowsBean> data, HomeContract.CommentReplyView mView) {
        super(layoutResId, data);
        this.mView = mView;

    }

    /**
     * Every view is set on every call, in both branches, because a recycled holder keeps what an
     * earlier item put there. A missing userInfo falls back to an empty avatar URL, level 0 icons
     * and an empty nickname.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, BookNestDynamicListBean.RowsBean item) {

        //头像
        GlideImageLoader.loadHeadImg(item.getUserInfo() != null ? item.getUserInfo().getHeadimgurl() : "", helper.getView(R.id.circleImageView_headPicture));
        //会员等级
        new ChooseResourceDataImage().UserVipIcon(item.getUserInfo() != null ? item.getUserInfo().getVip_level() : 0, helper.getView(R.id.imageView_vipIcon));
        //个人勋章
        new ChooseResourceDataImage().UserMedalIcon(item.getUserInfo() != null ? item.getUserInfo().getMedal() : 0, helper.getView(R.id.Individual_medal));
        // Counts are joined with "" so they bind as text rather than as an int string resource id.
        // The play icon shows only for a book whose book_type is 1: type 1 shows it, type 2 or no
        // book hides it.
        helper.setText(R.id.textView_userName, item.getUserInfo() != null ? item.getUserInfo().getNickname() : "")
                .setText(R.id.textView_commentContent, item.getContent())
                .setText(R.id.comment_time_tv, item.getConvert_createtime())
                .setText(R.id.comment_like_tv, "" + item.getTotal_like_num())
                .setText(R.id.comment_num_tv, "" + item.getTotal_comment_num())
                .setGone(R.id.ImageView_playIcon, item.getBookInfo() == null ? true : item.getBookInfo().getBook_type() == 1 ? false : true);
        GlideImageLoader.load(item.getBookInfo() != null ? item.getBookInfo().getCover_url() : ""
                , helper.getView(R.id.book_imageView));

        //类型
        if (item.getComment_type() == 1) {
            // comment_type 1 shows the quoted paragraph and hides the book title, author and tag
            // row; any other type shows the book card instead.
            helper.setVisible(R.id.textView_paragraphContent, true)
                    .setGone(R.id.textView_bookContent, true)
                    .setGone(R.id.book_author_tv, true)
                    .setGone(R.id.linearLayout_tagView, true)
                    .setText(R.id.textView_paragraphContent, item.getParagraph());

        } else {
            if (item.getBookInfo() != null) {
                // The category tag is hidden when the book has no second-level category. With no
                // book this view is left as it was, but the whole tag row is hidden below.
                helper.setGone(R.id.book_tag_tv, item.getBookInfo() == null ? true :
                        item.getBookInfo().getCategory_id_2_info() == null ? true : false);
            }
            // writing_process 0 gives the serialized label and any other value the completed
            // label; a book without a category shows the no-category placeholder text.
            helper.setGone(R.id.textView_paragraphContent, true)
                    .setVisible(R.id.textView_bookContent, true)
                    .setVisible(R.id.book_author_tv, true)
                    .setGone(R.id.linearLayout_tagView, item.getBookInfo() == null ? true : false)
                    .setText(R.id.textView_bookContent, item.getBookInfo() != null ? item.getBookInfo().getBook_title() : "")
                    .setText(R.id.book_author_tv, item.getBookInfo() != null ? item.getBookInfo().getAuthor_name() : "")
                    .setText(R.id.book_tag_tv, item.getBookInfo() != null && item.getBookInfo().getCategory_id_2_info() != null
                            ? item.getBookInfo().getCategory_id_2_info().getName() : "暂无分类")
                    .setText(R.id.textView_bookTag, item.getBookInfo() == null ? "" : item.getBookInfo().getWriting_process() == 0 ? "连载" : "完本");
        }
        TextView tv = helper.getView(R.id.comment_like_tv);
        // Draws the like icon at the right end of the count, in its active form when the current
        // user has liked this comment.
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, item.isIs_like() ? getContext().getResources().getDrawable(R.mipmap.ic_praise_active) : getContext().getResources().getDrawable(R.mipmap.ic_praise), null);

        // The follow button shows only when userInfo exists, is_follow is not -1 and the comment
        // is not the current user's own. is_follow 0 gives a green border, theme colour and follow
        // label; 1 gives the followed label; any other value gives the mutual label; both of these
        // are gray.
        if (item.getUserInfo() != null){
            if(item.getUserInfo().getIs_follow()!=-1){
                helper.setGone(R.id.button_add_follow,String.valueOf(item.getUser_id()).equals(UserUtils.getUserId()))
                        .setBackgroundResource(R.id.button_add_follow, item.getUserInfo() == null ? R.drawable.global_gray_border_button_33_radius :
                                item.getUserInfo().getIs_follow() == 0 ? R.drawable.global_green_border_button_43_radius : R.drawable.global_gray_border_button_33_radius)
                        .setText(R.id.button_add_follow, item.getUserInfo() == null ? "+关注" :
                                item.getUserInfo().getIs_follow() == 0 ? "+关注" : item.getUserInfo().getIs_follow() == 1 ? "已关注" : "互相关注")
                        .setTextColorRes(R.id.button_add_follow, item.getUserInfo() == null ? R.color.color_DEDEDE :
                                item.getUserInfo().getIs_follow() == 0 ? R.color.theme : R.color.color_DEDEDE);
            }else {
                helper.setGone(R.id.button_add_follow, true);
            }
        }else {
            helper.setGone(R.id.button_add_follow, true);
        }

        // A new listener is set on each bind so it captures this item rather than the data of a
        // recycled row. It acts only for a logged-in author, handing the content view and comment
        // id to setOutDelView. Returning false leaves the long press unconsumed.
        helper.getView(R.id.textView_commentContent).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (UserUtils.isLogin()) {
                    if (String.valueOf(item.getUser_id()).equals(UserUtils.getUserId())) {
                        mView.setOutDelView(helper.getView(R.id.textView_commentContent), item.getId());
                    }
                }
                return false;
            }
        });
        //设置子评论的adapter
        setChildAdapter(helper, helper.getAdapterPosition(), item);
    }

    /**
     * Runs on every bind with a new LinearLayoutManager and a new reply adapter, so replies of a
     * recycled row never appear under another comment. setOutBean hands the parent comment to the
     * reply adapter before its rows are set.
     */
    private void setChildAdapter(@NonNull BaseViewHolder helper, int position, BookNestDynamicListBean.RowsBean item) {
        RecyclerView replyRecyclerView = helper.getView(R.id.recyclerView_comment_reply);
        replyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        bookNestReplyQuickAdapter = new BookNestReplyQuickAdapter(R.layout.booknest_reply_item, null);
        replyRecyclerView.setAdapter(bookNestReplyQuickAdapter);
        bookNestReplyQuickAdapter.setOutBean(item);
        bookNestReplyQuickAdapter.setNewData(item.getChildren());
        bookNestReplyQuickAdapter.notifyDataSetChanged();
        // Only these reply child ids report clicks to the listener below, and only
        // relativeLayout_replyView reports long clicks.
        bookNestReplyQuickAdapter.addChildClickViewIds(R.id.RelativeLayout_headPic,
                R.id.button_add_follow, R.id.textView_replyView,R.id.comment_like_tv,R.id.tv_more);
        bookNestReplyQuickAdapter.addChildLongClickViewIds(R.id.relativeLayout_replyView);
        bookNestReplyQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int p) {
                switch (view.getId()) {
                    // p indexes item.getChildren(), the same list given to setNewData, so
                    // positions line up. A service account (is_service 1) shows a toast instead of
                    // opening a profile.
                    case R.id.RelativeLayout_headPic:
                        if(item.getChildren().get(p).getIs_service()==1){
                            ToastUtil.showMessage("官方帐号暂未开放空间，敬请期待");
                        }else {
                            mView.setHeadView(item.getChildren().get(p).getUser_id());
                        }
                        break;
                    case R.id.button_add_follow:
                        // Passes the reply author's current follow state with their id, so the
                        // view can choose between following and unfollowing; the reply must carry
                        // userInfo.
                        mView.setFollow(item.getChildren().get(p).getUserInfo().getIs_follow(), item.getChildren().get(p).getUser_id());
                        break;
                    case R.id.textView_replyView:
                        mView.setReply(item, p);
                        // Replying also records an analytics click event for this module.
                        UmengBuriedPointUtils.getInstance().ModularClick("comment"
                                , "", "shuwo_ym", "", "");
                        break;
                    case R.id.comment_like_tv://点赞
                        mView.setLike(item, p);
                        break;
                    case R.id.tv_more://打开更多回复评论
                        // Opens the full reply list of the parent comment, not of a single reply.
                        mView.openMoreReply(item);
                        break;
                }
            }
        });
        bookNestReplyQuickAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int p) {
                if (UserUtils.isLogin()) {
                    // Deletion is offered only to a logged-in user who wrote the reply, anchored
                    // on that reply's text view found by position.
                    View viewByPosition = adapter.getViewByPosition(p, R.id.textView_replycontent);
                    String userId = String.valueOf(item.getChildren().get(p).getUser_id());
                    if (view.getId() == R.id.relativeLayout_replyView) {
                        if (userId.equals(UserUtils.getUserId())) {
                            mView.setDelView(viewByPosition, item.getChildren().get(p).getId());
                        }
                    }
                }
                return false;
            }
        });
    }
}
