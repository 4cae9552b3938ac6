/*
 * Shows the replies under one comment, using the same avatar, name, date, like and badge layout as
 * the top-level list. The content is first written plainly and then passed through
 * setReplyContent. That method prefixes '@' plus parentUserName when both a user and a parent name
 * exist. The parent comment set through setOutBean gives the number of replies beyond those in its
 * children list, and decides whether the open-more line appears on the last reply row.
 */
package com.cyvanex.tellefen.adapter.dynamic;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.model.dynamic.DynamicCommentBean;
import com.cyvanex.widget.CollapsibleTextView;
import com.cyvanex.widget.GlideLoadUtils;

import java.util.List;

/**
 * 二级评论列表
 */
public class DynamicReplyQuickAdapter extends BaseQuickAdapter<DynamicCommentBean, BaseViewHolder> {

    /**
     * Parent comment, null until setOutBean is called. While it is null, the open-more line is
     * hidden on every row and the count stays 0.
     */
    private DynamicCommentBean mItemBean;

    public DynamicReplyQuickAdapter(int layoutResId, @Nullable List<DynamicCommentBean> data) {
        super(layoutResId, data);
    }

    /**
     * 设置回复的内容
     *
     * @param contentView 内容文本
     * @param helper      holder
     * @param item        bean
     */
    private void setReplyContent(CollapsibleTextView contentView, @NonNull BaseViewHolder helper, DynamicCommentBean item) {
        // Without a parent user name, the plain content is shown. Otherwise the text gets a prefix built
        // from parentUserName.
        if (item.getUserInfo() == null || TextUtils.isEmpty(item.parentUserName)) {
            contentView.showText(item.getContent(), TextView.BufferType.NORMAL, 0);
        } else {
            // For example, parentUserName 'abc' with content 'hi' gives '@abc hi'. The span then
            // covers indices 0 to 5, which is the '@abc ' prefix including its trailing space.
            String atUser = "@" + item.parentUserName + " ";
            String all = atUser + item.getContent();
            SpannableString spannableString = new SpannableString(all);
            //需要变化颜色的地方的关键字
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff3385FD);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either
            // edge of the prefix.
            spannableString.setSpan(colorSpan, 0, atUser.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentView.showText(spannableString, TextView.BufferType.NORMAL, 0);
        }
    }

    public void setOutBean(DynamicCommentBean outBean) {
        mItemBean = outBean;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicCommentBean item) {
        // For example, a parent with getTotalCommentNum 12 and 3 children gives size 9, so the
        // open-more text is open_text, then '9', then reply_text_unit.
        int size = 0;
        if (mItemBean != null) size = mItemBean.getTotalCommentNum();
        if (mItemBean != null && mItemBean.children != null) {
            size -= mItemBean.children.size();
        }

        GlideLoadUtils.getInstance().loadContextAvatar(getContext(), item.getUserInfo() != null ? item.getUserInfo().getHeadimgurl() : "", helper.getView(R.id.circleImageView_userHead));
        helper.setText(R.id.textView_nickName, item.getUserInfo() != null ? item.getUserInfo().getUserName() : "")
                .setText(R.id.textView_commentDate, item.convertCreatetime)
                .setText(R.id.textView_likeNum, "" + item.getTotalLikeNum())
                .setText(R.id.textView_openReply, getContext().getString(R.string.open_text) + size + getContext().getString(R.string.reply_text_unit))
                .setGone(R.id.imageView_vip, item.getUserInfo() == null || item.getUserInfo().vipRank <= 0)
                .getView(R.id.textView_likeNum).setSelected(item.isLike == 1);


        CollapsibleTextView collapsibleTextView = helper.getView(R.id.textView_commentContent);
        // setReplyContent overwrites this text right away with either the same content or the
        // prefixed version.
        collapsibleTextView.showText(item.getContent(), TextView.BufferType.NORMAL, 0);
        setReplyContent(collapsibleTextView, helper, item);
        if (mItemBean != null && mItemBean.children != null) {
            // Only the last row can show the open-more line, and only when the parent's isMore
            // equals 1. For example, with 3 children that is the row at position 2.
            if (helper.getAdapterPosition() == mItemBean.children.size() - 1) {
                helper.setGone(R.id.textView_openReply, mItemBean.isMore != 1);
            } else {
                helper.setGone(R.id.textView_openReply, true);
            }
        } else {
            helper.setGone(R.id.textView_openReply, true);
        }


        // Same badge mapping as the top-level list: 1 shows ambassador, 2 crew, 3 both, 0 neither.
        // Other values keep the badges from the recycled row's previous bind.
        if (item.getUserInfo() == null || TextUtils.isEmpty(String.valueOf(item.getUserInfo().getIdentity()))) {
            helper.setGone(R.id.imageView_ambassador, true).setGone(R.id.imageView_crew, true);
        } else {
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
    }
}
