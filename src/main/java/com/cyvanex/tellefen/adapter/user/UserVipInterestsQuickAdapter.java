/*
 * Binds the VIP benefits grid: each item is a drawable resource id shown as the icon, while the
 * benefit's title and subtitle come from a fixed table keyed by the row's adapter position, not by
 * the item. The list order must therefore match the order of the seven texts.
 */
package com.cyvanex.tellefen.adapter.user;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;

import java.util.List;

/**
 * @description VIP权益 item 适配器
 */
public class UserVipInterestsQuickAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public UserVipInterestsQuickAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer entity) {
        // entity is a resource id and goes straight to setImageResource.
        ImageView imgIcon = helper.findView(R.id.img_icon);
        imgIcon.setImageResource(entity);
        // Positions 0 to 6 have texts; a later position sets neither title nor subtitle, so they
        // keep whatever a recycled holder last showed. Positions 0 and 2 share the same subtitle.
        switch (helper.getAdapterPosition()) {
            case 0:
                // The title id is looked up in butterknife.R, while short_title uses the app's R.
                helper.setText(butterknife.R.id.title, "免广告")
                        .setText(R.id.short_title, "看小说更流畅");
                break;
            case 1:
                helper.setText(butterknife.R.id.title, "自动阅读")
                        .setText(R.id.short_title, "自动阅读");
                break;
            case 2:
                helper.setText(butterknife.R.id.title, "听书不限时")
                        .setText(R.id.short_title, "看小说更流畅");
                break;
            case 3:
                helper.setText(butterknife.R.id.title, "优先提现")
                        .setText(R.id.short_title, "赚钱更快捷");
                break;
            case 4:
                helper.setText(butterknife.R.id.title, "会员背景")
                        .setText(R.id.short_title, "会员专属背景");
                break;
            case 5:
                helper.setText(butterknife.R.id.title, "畅听有声")
                        .setText(R.id.short_title, "有声小说免费");
                break;
            case 6:
                helper.setText(butterknife.R.id.title, "专属客服")
                        .setText(R.id.short_title, "专属贴心服务");
                break;
        }
    }
}
