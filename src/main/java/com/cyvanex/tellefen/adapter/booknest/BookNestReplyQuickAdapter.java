/*
 * Binds each reply row inside a paragraph comment's nested list: icons, avatar, name, time, like
 * count, a reply text with a highlighted "回复 @name" prefix, and a follow button. Binding reads the
 * parent row set by setOutBean, so that call must come before any row binds. The parent supplies
 * the "展开更多N条回复" count and decides whether the last reply row shows the expand link. Service
 * accounts lose the follow button and get medal -1.
 */
package com.cyvanex.tellefen.adapter.booknest;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.ChooseResourceDataImage;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean;

import java.util.List;

/**
 * 段评回复子适配器
 */
public class BookNestReplyQuickAdapter extends BaseQuickAdapter<BookNestDynamicListBean.RowsBean, BaseViewHolder> {
    /**
     * Parent row; null until setOutBean and dereferenced in every convert call.
     */
    private BookNestDynamicListBean.RowsBean mItemBean;

    public BookNestReplyQuickAdapter(int layoutResId, @Nullable List<BookNestDynamicListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BookNestDynamicListBean.RowsBean item) {
        new ChooseResourceDataImage().UserVipIcon(item.getUserInfo() == null ? 0 : item.getUserInfo().getVip_level(), helper.getView(R.id.imageView_vipIcon));
        // Service accounts pass medal -1, others their medal or 0 when user info is missing.
        new ChooseResourceDataImage().UserMedalIcon(item.getIs_service() == 1 ? -1 : item.getUserInfo() == null ? 0 : item.getUserInfo().getMedal(), helper.getView(R.id.imageView_medal));
        //用户头像
        GlideImageLoader.loadHeadImg(item.getUserInfo() == null ? "" : item.getUserInfo().getHeadimgurl(), helper.getView(R.id.circleImageView_headPic));
        //用户昵称
        helper.setText(R.id.textView_userName, item.getUserInfo() == null ? "" : item.getUserInfo().getNickname())
                //时间
                .setText(R.id.textView_date, item.getConvert_createtime())
                .setText(R.id.comment_like_tv, item.getTotal_like_num() + "")
                .setText(R.id.tv_more, "展开更多" + mItemBean.getNum() + "条回复");
        //回复内容
        if (!TextUtils.isEmpty(item.getParent_user_name())) {
            // For a parent name "abc" the prefix "回复 @abc " is 8 chars, so the span covers indices
            // 0 to 8 and only the prefix turns orange.
            String replyStr = "回复 @" + item.getParent_user_name() + " ";
            String allContent = replyStr + item.getContent();
            SpannableString spannableString = new SpannableString(allContent);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA021")), 0, replyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.textView_replycontent, spannableString);
        } else {
            helper.setText(R.id.textView_replycontent, item.getContent());
        }
        //展开更多
        if (helper.getAdapterPosition() == mItemBean.getChildren().size() - 1) {
            // Shown only on the last reply and only when the parent says there are more, e.g. 3
            // children shows it at position 2; every other row hides it.
            helper.setGone(R.id.tv_more, !mItemBean.isIs_more());
        } else {
            helper.setGone(R.id.tv_more, true);
        }
        //点赞
        ((TextView) helper.getView(R.id.comment_like_tv)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                item.isIs_like() ? getContext().getResources().getDrawable(R.mipmap.ic_praise_active) : getContext().getResources().getDrawable(R.mipmap.booknest_give_a_like), null);
        //关注按钮
        if (item.getIs_service() == 1 || item.getUserInfo() == null || item.getUserInfo().getIs_follow() == -1)
            helper.setGone(R.id.button_add_follow, true);
        else
            helper.setGone(R.id.button_add_follow, String.valueOf(item.getUser_id()).equals(UserUtils.getUserId()))
                    .setBackgroundResource(R.id.button_add_follow, item.getUserInfo().getIs_follow() == 0 ? R.drawable.global_green_border_button_43_radius : R.drawable.global_gray_border_button_33_radius)
                    .setText(R.id.button_add_follow, item.getUserInfo().getIs_follow() == 0 ? "+关注" : item.getUserInfo().getIs_follow() == 1 ? "已关注" : "互相关注")
                    .setTextColorRes(R.id.button_add_follow, item.getUserInfo().getIs_follow() == 0 ? R.color.theme : R.color.color_DEDEDE);
    }

    /**
     * Sets the parent whose children this adapter shows; call before setNewData so bound rows see
     * it.
     */
    public void setOutBean(BookNestDynamicListBean.RowsBean items) {
        this.mItemBean = items;
    }
}
