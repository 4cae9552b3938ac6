/*
 * Binds the rows of one message list in one of two layouts. The type is fixed per adapter by the
 * action passed in: action 4 gives the notice layout for every row, any other action the reward
 * layout, and onCreateViewHolder inflates the matching one. Notice rows show only content and
 * date. Reward rows combine a thumbnail chosen by content type, a description chosen by message
 * and comment type, the sender's name and avatar, and a tap that opens the book, illustration or
 * dynamic the message refers to.
 */
package com.cyvanex.tellefen.adapter.user;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.comment.BookCommentDelBottomDialog;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.user.UserMyMessageBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.artist.activity.ArtistDetailsActivity;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicDetailsActivity;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;

import java.util.ArrayList;
import java.util.List;

public class UserMyMessageQuickAdapter extends BaseQuickAdapter<UserMyMessageBean, BaseViewHolder> {

    /**
     * These values are returned by getItemViewType and matched in convert and onCreateViewHolder,
     * so all three places must agree.
     */
    public static final int TYPE_REWARD = 0;
    public static final int TYPE_NOTICE = 1;

    private BookCommentDelBottomDialog.MyMessageItemClickView mView;
    private int mAction;


    public UserMyMessageQuickAdapter(int layoutResId, @Nullable List<UserMyMessageBean> data, BookCommentDelBottomDialog.MyMessageItemClickView myView, int action) {
        super(layoutResId, data);
        this.mView = myView;
        this.mAction = action;
    }

    @Override
    public int getItemViewType(int position) {
        // The result ignores position, so every row in one adapter shares one layout.
        if (mAction == 4) {
            return TYPE_NOTICE;
        } else {
            return TYPE_REWARD;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserMyMessageBean item) {
        // The holder's view type is the type its layout was inflated for, so the view ids used in
        // each case exist in that layout.
        switch (helper.getItemViewType()) {
            case TYPE_NOTICE:
                helper.setText(R.id.textView_messageContent, item.getReplyContent())
                        .setText(R.id.textView_messageDate, item.convertCreatetime);
                break;
            case TYPE_REWARD:
                setRightImage(helper, item);
                setContentView(helper, item);
                // Name and avatar fall back to "" when getUserInfo is null, so a recycled row
                // shows no name rather than the previous sender's.
                helper.setText(com.tellefen.home.R.id.textView_userName, item.getUserInfo() != null ? item.getUserInfo().getUserName() : "")
                        .setText(R.id.textView_messageDate, item.convertCreatetime);
                GlideLoadUtils.getInstance().glideMyUserHeadLoad(getContext(), item.getUserInfo() != null ? item.getUserInfo().getHeadimgurl() : "", helper.getView(R.id.imageView_user_cover));
                setItemClick(helper, item);
                break;
        }

    }

    private void setRightImage(@NonNull BaseViewHolder helper, UserMyMessageBean item) {
        // commentType 2, the case setContentView treats as a comment reply, hides the thumbnail
        // whatever the content type; the null check comes before the comparison. Content types
        // other than 1 to 3 leave the thumbnail as the previous bind set it.
        if (item.getCommentType() != null && item.getCommentType() == 2) {
            helper.setGone(R.id.imageView_bookCover, true);
        } else {
            // 内容类型: 1 书籍, 2 插画, 3 动态
            switch (item.getContentType()) {
                case 1:
                    // The cover is hidden when there is no book info or its cover URL is empty;
                    // the load still runs, with "" when book info is missing.
                    helper.setGone(R.id.imageView_bookCover, item.getBookInfo() != null && !TextUtils.isEmpty(item.getBookInfo().coverUrl) ? false : true);
                    GlideLoadUtils.getInstance().glideLoad(getContext(), item.getBookInfo() != null ? item.getBookInfo().coverUrl : "", helper.getView(R.id.imageView_bookCover), false);
                    break;
                case 2:
                    helper.setGone(R.id.imageView_bookCover, item.getInsetInfo() != null && !TextUtils.isEmpty(item.getInsetInfo().getInsetUrl()) ? false : true);
                    GlideLoadUtils.getInstance().glideLoad(getContext(), item.getInsetInfo() != null ? item.getInsetInfo().getInsetUrl() : "", helper.getView(R.id.imageView_bookCover), false);
                    break;
                case 3:
                    if (item.getDynamicInfo() != null && !TextUtils.isEmpty(item.getDynamicInfo().getPictureUrl())) {
                        helper.setGone(R.id.imageView_bookCover, false);
                        ArrayList<String> photoList = new ArrayList<>();
                        // Only the first comma-separated picture is shown: "p1.jpg,p2.jpg" loads
                        // p1.jpg.
                        String[] pictureUrl = item.getDynamicInfo().getPictureUrl().split(",");
                        for (int i = 0; i < pictureUrl.length; i++) {
                            photoList.add(pictureUrl[i]);
                        }
                        GlideLoadUtils.getInstance().glideLoad(getContext(), photoList.get(0), helper.getView(R.id.imageView_bookCover), false);
                    } else {
                        helper.setGone(R.id.imageView_bookCover, true);
                    }
                    break;
            }
        }
    }

    private void setContentView(@NonNull BaseViewHolder helper, UserMyMessageBean item) {
        // Message types 1 and 3 use the referenced content as description. For type 1 with
        // commentType 2, the reply with a highlighted reviewer name is shown instead, and the
        // commented text becomes the description. Type 2 shows the comment content whenever
        // commentType is set. Message types other than 1 to 3 change nothing.
        switch (item.getMessageType()) {
            case 1:
                helper.setVisible(R.id.textView_messageDes, true);
                if (item.getCommentType() != null && item.getCommentType() == 2) {//评论回复
                    setReplyContent(helper, item);
                    helper.setText(R.id.textView_messageDes, item.getCommentContent());
                } else {
                    helper.setText(R.id.textView_messageRewardContent, item.getReplyContent());
                    setMessageDes(helper, item);
                }
                break;
            case 3:
                helper.setVisible(R.id.textView_messageDes, true);
                helper.setText(R.id.textView_messageRewardContent, item.getReplyContent());
                setMessageDes(helper, item);
                break;
            case 2:
                helper.setText(R.id.textView_messageRewardContent, item.getReplyContent());
                if (item.getCommentType() != null) {
                    helper.setVisible(R.id.textView_messageDes, true);
                    helper.setText(R.id.textView_messageDes, item.getCommentContent());
                } else {
                    // With no comment type, books and illustrations hide the description, while a
                    // dynamic shows its text, or "" when dynamic info is missing.
                    switch (item.getContentType()) {
                        case 1:
                            helper.setGone(R.id.textView_messageDes, true);
                            break;
                        case 2:
                            helper.setGone(R.id.textView_messageDes, true);
                            break;
                        case 3:
                            helper.setVisible(R.id.textView_messageDes, true);
                            helper.setText(R.id.textView_messageDes, item.getDynamicInfo() != null ? item.getDynamicInfo().getDynamicText() : "");
                            break;
                    }
                }
                break;
        }
    }

    private void setReplyContent(@NonNull BaseViewHolder helper, UserMyMessageBean item) {
        if (!TextUtils.isEmpty(item.getReviewUserName())) {
            // Example: reviewer "Ann" and reply "hi" give "@Ann  hi", with the colour over indexes
            // 0 to 4, the "@Ann" part only. With no reviewer name, only the reply content is
            // shown.
            String userName = "@" + item.getReviewUserName();
            String content = userName + "  " + item.getReplyContent();
            SpannableString spannableString = new SpannableString(content);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_21D4CF));
            spannableString.setSpan(foregroundColorSpan, 0, userName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ((TextView) helper.getView(R.id.textView_messageRewardContent)).setText(spannableString);
        } else {
            helper.setText(R.id.textView_messageRewardContent, item.getReplyContent());
        }

    }


    private void setMessageDes(@NonNull BaseViewHolder helper, UserMyMessageBean item) {
        // The description is the book title, illustration title or dynamic text, each "" when that
        // object is null; any other content type leaves the text as it was.
        switch (item.getContentType()) {
            case 1:
                helper.setText(R.id.textView_messageDes, item.getBookInfo() != null ? item.getBookInfo().bookTitle : "");
                break;
            case 2:
                helper.setText(R.id.textView_messageDes, item.getInsetInfo() != null ? item.getInsetInfo().getInsetTitle() : "");
                break;
            case 3:
                helper.setText(R.id.textView_messageDes, item.getDynamicInfo() != null ? item.getDynamicInfo().getDynamicText() : "");
                break;
        }
    }

    private void setItemClick(@NonNull BaseViewHolder helper, UserMyMessageBean item) {
        // The listener is set on every bind and replaces the previous one, so the captured item
        // always matches the row.
        helper.getView(R.id.constraintLayout_message_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Book and dynamic ids are sent as strings built with "" +, while the illustration
                // id goes to ArtistDetailsActivity as getContentId's own type. parentId is sent as
                // a "commentId" string in all three cases, and other content types do nothing on
                // tap.
                switch (item.getContentType()) {
                    case 1:
                        Intent intent = new Intent(getContext(), AdBookReaderActivity.class);
                        intent.putExtra("book_id", "" + item.getContentId());
                        intent.putExtra("commentId", "" + item.getParentId());
                        getContext().startActivity(intent);
                        break;
                    case 2:
                        Intent insetIntent = new Intent(getContext(), ArtistDetailsActivity.class);
                        insetIntent.putExtra("insetId", item.getContentId());
                        insetIntent.putExtra("commentId", "" + item.getParentId());
                        getContext().startActivity(insetIntent);
                        break;
                    case 3:
                        Intent dynamicIntent = new Intent(getContext(), DynamicDetailsActivity.class);
                        dynamicIntent.putExtra("dynamicId", "" + item.getContentId());
                        dynamicIntent.putExtra("commentId", "" + item.getParentId());
                        getContext().startActivity(dynamicIntent);
                        break;
                }
            }
        });

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent and attachToRoot false gives the item the parent's layout
        // params without adding it; RecyclerView attaches the view itself.
        LayoutInflater mInflater = LayoutInflater.from(getContext());

        switch (viewType) {
            case TYPE_REWARD:
                return new BaseViewHolder(mInflater.inflate(R.layout.user_message_reward_item, parent, false));
            case TYPE_NOTICE:
                return new BaseViewHolder(mInflater.inflate(R.layout.user_message_notice_item, parent, false));
        }
        return null;
    }
}
