/*
 * Binds the replies listed under one parent comment, each row showing its author, date, likes,
 * badges and text, prefixed in colour with "@name" when the reply names whom it answers. The
 * parent comment given through setOutBean supplies the number of replies not yet listed and
 * whether more exist, and the "open N replies" link appears only on the last listed row. Without a
 * parent the count stays 0 and the link stays hidden.
 */
package com.tellefen.common.comment;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.R;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.dynamic.DynamicCommentBean;
import com.cyvanex.widget.CollapsibleTextView;

import java.util.List;

public class DynamicReplyQuickAdapter extends BaseQuickAdapter<DynamicCommentBean, BaseViewHolder> {

    /**
     * Null until setOutBean is called; convert checks it before each use.
     */
    private DynamicCommentBean mItemBean;

    public DynamicReplyQuickAdapter(int layoutResId, @Nullable List<DynamicCommentBean> data) {
        super(layoutResId, data);
    }

    /**
     * 赋值外层数据
     */
    public void setOutBean(DynamicCommentBean itemBean) {
        this.mItemBean = itemBean;
    }

    /**
     * 设置回复内容
     */
    private void setReplyContent(CollapsibleTextView textView_commentContent, @NonNull BaseViewHolder helper, DynamicCommentBean item) {
        // The "@name " prefix is added only when the reply names whom it answers (parentUserName).
        if (item.getUserInfo() != null && !TextUtils.isEmpty(item.parentUserName)) {
            //使用者名称不为空
            String replyUserName = "@" + item.parentUserName + " ";
            String formatKey = replyUserName + item.getContent();
            SpannableString spanText = new SpannableString(formatKey);
            // The colour covers the "@", the name and the trailing space: for parentUserName "abc"
            // the prefix "@abc " has length 5, so characters 0 to 4 become opaque blue and the
            // reply text after them keeps its normal colour.
            spanText.setSpan(new ForegroundColorSpan(0xFF3385FD), 0, replyUserName.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This path requires both user info and a non-empty parentUserName; otherwise the
            // plain content is shown.
            textView_commentContent.showText(spanText, TextView.BufferType.NORMAL, 0);
        } else {
            //使用者名称为空
            textView_commentContent.showText(item.getContent(), TextView.BufferType.NORMAL, 0);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicCommentBean item) {
        //总评论数
        int commentNum = 0;
        if (mItemBean != null) {
            // Example: a parent with totalCommentNum 12 and 3 listed children gives 12 - 3 = 9, so
            // the link text is open_text + "9" + reply_text_unit.
            commentNum = mItemBean.getTotalCommentNum();
        }
        if (mItemBean != null && mItemBean.children != null) {
            commentNum = commentNum - mItemBean.children.size();
        }
        // 加载用户头像
        GlideLoadUtils.getInstance().glideMyUserHeadLoad(getContext(), item.getUserInfo() !=null? item.getUserInfo().getHeadimgurl():"", helper.getView(R.id.circleImageView_userHead));
        helper.setText(R.id.textView_userName, item.getUserInfo() !=null? item.getUserInfo().getUserName():"")
                .setText(R.id.textView_commentDate, item.convertCreatetime)
                //点赞数量
                .setText(R.id.textView_likeNum, item.getTotalLikeNum() + "")
                //展开回复
                .setText(R.id.textView_openReply, getContext().getString(R.string.open_text) + commentNum + getContext().getString(R.string.reply_text_unit))
                //会员标识，点赞按钮状态
                .setGone(R.id.imageView_vipIcon, !(item.getUserInfo() != null && item.getUserInfo().vipRank > 0))
                .getView(R.id.textView_likeNum).setSelected(item.isLike == 1);
        CollapsibleTextView textView_commentContent = helper.getView(R.id.textView_commentContent);
        //评论内容
        textView_commentContent.showText(item.getContent(), TextView.BufferType.NORMAL, 0);
        //回复对象
        setReplyContent(textView_commentContent, helper, item);
        // With 3 children only the row at position 2 counts as last, and it shows the link only
        // when the parent's isMore is 1; every other row hides it.
        if (mItemBean != null && mItemBean.children != null && (helper.getAdapterPosition() == mItemBean.children.size() - 1)) {
            //是最后一条评论
            helper.setGone(R.id.textView_openReply, !(mItemBean.isMore == 1));
        } else {
            helper.setGone(R.id.textView_openReply, true);
        }
        // As in the comment adapter, the check reduces to user info being present, and identities
        // outside 0 to 3 leave the badges unchanged.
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
            helper.setGone(R.id.imageView_userStatusAuthor, true)
                    .setGone(R.id.imageView_userStatusDraw, true);
        }
    }
}
