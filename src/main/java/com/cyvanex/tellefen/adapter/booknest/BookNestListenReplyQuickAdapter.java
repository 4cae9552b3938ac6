/*
 * Binds the replies under one comment, reading both each reply and the parent comment set through
 * setOutBean. The parent supplies the reply count in the "展开更多" link and the children list whose
 * last index decides which row may show that link, so setOutBean must be called before any row is
 * bound. Each row shows author icons and name, date, like count and icon, content with an optional
 * highlighted reply-to prefix, and a follow button; no click handling is set up here.
 */
package com.cyvanex.tellefen.adapter.booknest;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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

public class BookNestListenReplyQuickAdapter extends BaseQuickAdapter<BookNestDynamicListBean.RowsBean, BaseViewHolder> {
    /**
     * Parent comment whose getChildren list is expected to be this adapter's data; convert throws
     * a NullPointerException if it is still null.
     */
    private BookNestDynamicListBean.RowsBean mItemBean;

    public BookNestListenReplyQuickAdapter(int layoutResId, @Nullable List<BookNestDynamicListBean.RowsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BookNestDynamicListBean.RowsBean item) {
        ChooseResourceDataImage chooseResourceDataImage = new ChooseResourceDataImage();
        chooseResourceDataImage.UserVipIcon(item.getUserInfo() == null ? 0 : item.getUserInfo().getVip_level(), (ImageView) helper.getView(R.id.imageView_vipIcon));
        // An official account (is_service 1) passes -1 as the medal value, ahead of the
        // missing-userInfo fallback of 0.
        chooseResourceDataImage.UserMedalIcon(item.getIs_service() == 1 ? -1 : item.getUserInfo() == null ? 0 : item.getUserInfo().getMedal(), (ImageView) helper.getView(R.id.imageView_medal));
        GlideImageLoader.loadHeadImg(item.getUserInfo() == null ? "" : item.getUserInfo().getHeadimgurl(), (ImageView) helper.getView(R.id.imageView_headPicture));
        // Counts are turned into strings first so setText does not treat them as resource ids.
        helper.setText(R.id.textView_userName, item.getUserInfo() == null ? "" : item.getUserInfo().getNickname())
                .setText(R.id.textView_date, item.getConvert_createtime())
                .setText(R.id.comment_like_tv, item.getTotal_like_num() + "")
                .setText(R.id.tv_more, "展开更多" + mItemBean.getNum() + "条回复");
        // With a parent user name the content gets a "回复 @name " prefix; for the name "Ann" the
        // prefix is 8 characters, so the span colours characters 0 to 7 and leaves the reply text
        // unstyled.
        if (!TextUtils.isEmpty(item.getParent_user_name())) {
            String atUserName = "回复 " + "@" + item.getParent_user_name() + " ";
            String allContent = atUserName + item.getContent();
            SpannableString spannableString = new SpannableString(allContent);
            ForegroundColorSpan offlineSpan = new ForegroundColorSpan(Color.parseColor("#FFA021"));
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either
            // edge of the prefix.
            spannableString.setSpan(offlineSpan, 0, atUserName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.textView_replycontent, spannableString);
        } else {
            helper.setText(R.id.textView_replycontent, item.getContent());
        }

        // Only the last row can show the more link: with 3 children, position 2 shows it when the
        // parent's isIs_more is true, and positions 0 and 1 always hide it. The check assumes the
        // adapter data is the parent's children list.
        if (helper.getAdapterPosition() == mItemBean.getChildren().size() - 1) {
            // 展开更多是否显示
            helper.setGone(R.id.tv_more, !(mItemBean.isIs_more()));
        } else {
            helper.setGone(R.id.tv_more, true);
        }
        Drawable drawable = item.isIs_like() ? getContext().getResources().getDrawable(R.mipmap.icon_listen_followed) : getContext().getResources().getDrawable(R.mipmap.icon_listen_follow);
        ((TextView) helper.getView(R.id.comment_like_tv)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        // 客服帐号、无用户信息或不可关注时隐藏关注按钮
        if (item.getIs_service() == 1 || item.getUserInfo() == null || item.getUserInfo().getIs_follow() == -1) {
            helper.setGone(R.id.button_add_follow, true);
        } else {
            // The user's own reply hides the button, found by comparing the author id as a string
            // with the logged-in id.
            int followVisibility = String.valueOf(item.getUser_id()).equals(UserUtils.getUserId()) ? View.GONE : View.VISIBLE;
            helper.setGone(R.id.button_add_follow, followVisibility == View.GONE)
                    .setBackgroundResource(R.id.button_add_follow, item.getUserInfo().getIs_follow() == 0 ? R.drawable.global_white_border_button_43_radius : R.drawable.global_half_white_border_button_43_radius)
                    .setText(R.id.button_add_follow, item.getUserInfo().getIs_follow() == 0 ? "+关注" : item.getUserInfo().getIs_follow() == 1 ? "已关注" : "互相关注")
                    .setTextColorRes(R.id.button_add_follow, item.getUserInfo().getIs_follow() == 0 ? R.color.white : R.color.color_90ffffff);
        }
    }

    /**
     * Must be called before setNewData so the first bind already sees the parent.
     */
    public void setOutBean(BookNestDynamicListBean.RowsBean bookNestDynamicListBean) {
        mItemBean = bookNestDynamicListBean;
    }
}
