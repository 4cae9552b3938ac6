/*
 * Binds reply rows nested under one paragraph comment. setItemData must supply the parent comment
 * and the isMore flag before any row binds, because convert reads the parent's totalCommentNum and
 * children list. Each row shows the replier's avatar, name, time, like count and icon, VIP and
 * author badges, and content. When a reply targets a named user, its content gets a colored "@name
 * " prefix. Only the last row can show the see-more link, whose label carries the parent's reply
 * count minus two.
 */
package com.cyvanex.tellefen.ui.readercore.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.commonlib.network.libraries.request.ReadBookCommentBean;
import com.tellefen.common.utils.GlideLoadUtils;
import com.cyvanex.tellefen.R;

import java.util.List;

public class ReplayCommentAdapter extends BaseQuickAdapter<ReadBookCommentBean, BaseViewHolder> {
    /**
     * A value of 1 keeps the see-more link visible on the last row; any other value hides it.
     */
    private int isMore;
    /**
     * The parent comment set through setItemData; it must be non-null before convert runs.
     */
    private ReadBookCommentBean readBookCommentBean;

    public ReplayCommentAdapter(int layoutResId, List<ReadBookCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ReadBookCommentBean item) {
        // The label is the open text, then this number, then the unit text; a totalCommentNum of 7
        // gives 5.
        int replyNum = readBookCommentBean.totalCommentNum - 2;

        TextView mTextViewLikeTotal = helper.getView(R.id.textView_replayCommentLikeTotal);
        GlideLoadUtils.getInstance().glideLoad(getContext(), item.userInfo == null ? null : item.userInfo.headimgurl, helper.getView(R.id.circleImageView_replayHeadPicture), false);
        // Content is set plainly here and then replaced by setReplyContent below.
        helper.setText(R.id.textView_replayNikename, item.userInfo == null ? null : item.userInfo.userName) //
                .setText(R.id.textView_replayCommentTime, item.convertCreatetime) //
                .setText(R.id.textView_replayCommentContent, item.content) //
                .setText(R.id.textView_replayCommentLikeTotal, item.totalLikeNum + "") //
                .setGone(com.tellefen.home.R.id.imageView_vipIcon, item.userInfo == null || item.userInfo.vipRank <= 0) //
                .setText(R.id.textView_replayToMore, getContext().getString(R.string.bookstore_open_txt) + replyNum + getContext().getString(R.string.reply_text_unit));

        // This runs after the chained setText so that the styled text overwrites the plain
        // content.
        setReplyContent(helper, item);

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
            // This follows the same badge rule as the outer adapter, and identities outside 0 to 3
            // leave the recycled visibility unchanged.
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

        // This detects the last row by comparing against the parent's children size, which works
        // because the outer adapter passes that same list as this adapter's data.
        if (helper.getAdapterPosition() == readBookCommentBean.children.size() - 1) {
            // 最后一条
            helper.setGone(R.id.textView_replayToMore, isMore != 1);
        } else {
            helper.setGone(R.id.textView_replayToMore, true);
        }
    }

    private void setReplyContent(@NonNull BaseViewHolder helper, ReadBookCommentBean item) {
        // A non-empty parentUserName means the reply answers another user, so the name is
        // prefixed.
        if (!TextUtils.isEmpty(item.parentUserName)) {
            String replayName = "@" + item.parentUserName + " ";
            String commentContent = replayName + item.content;
            SpannableString spannableString = new SpannableString(commentContent);
            // The prefix uses an opaque blue, so the mention stands out from the reply text.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF3385FD);
            // The span covers "@name " including the trailing space; a parentUserName of "Li"
            // colors characters 0 to 4 of "@Li ". With EXCLUSIVE_EXCLUSIVE, text later inserted at
            // either edge is not colored.
            spannableString.setSpan(colorSpan, 0, replayName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            helper.setText(R.id.textView_replayCommentContent, spannableString);
        } else {
            helper.setText(R.id.textView_replayCommentContent, item.content);
        }
    }

    /**
     * The outer adapter calls this right after constructing the adapter and before attaching it to
     * its RecyclerView.
     */
    public void setItemData(ReadBookCommentBean readBookCommentBean, int isMore) {
        this.isMore = isMore;
        this.readBookCommentBean = readBookCommentBean;
    }


}
