/*
 * Binds one ranking card: position_name picks its background image, and up to three cover images
 * are loaded from the card's app book list. BookCitySelectType8ViewHolder creates this adapter
 * with the three-ranking item layout.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BookCitySelectedRanking3Adapter extends BaseQuickAdapter<BookCitySelectTopInfoBean, BaseViewHolder> {
    public BookCitySelectedRanking3Adapter(int layoutResId, @Nullable List<BookCitySelectTopInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, BookCitySelectTopInfoBean bean) {
        //人气榜:bookcity_list_of_popular
        //收藏榜:bookcity_collect_the_list
        //完本榜:bookcity_after_completing_this_list
        switch (bean.getPosition_name()) {
            case "人气榜":
                holder.setBackgroundResource(R.id.ConstraintLayout, R.mipmap.bookcity_list_of_popular);
                break;
            case "收藏榜":
                holder.setBackgroundResource(R.id.ConstraintLayout, R.mipmap.bookcity_collect_the_list);
                break;
            case "完本榜":
                holder.setBackgroundResource(R.id.ConstraintLayout, R.mipmap.bookcity_after_completing_this_list);
                break;
        }
        holder.setGone(R.id.line, holder.getAdapterPosition() == getData().size());
        List<BookCitySelectTopInfoBean> appBookList = bean.getAppBookList();
        // appBookList must be non-null. All image views are cleared first; an empty list loads nothing,
        // and with one or two books only that many image views get a cover.
        ((ImageView) holder.getView(R.id.bookimg1)).setImageDrawable(null);
        ((ImageView) holder.getView(R.id.bookimg2)).setImageDrawable(null);
        ((ImageView) holder.getView(R.id.bookimg3)).setImageDrawable(null);
        if (appBookList.size() == 0)
            return;
        // Covers fill from left to right. For example, a list of two books loads bookimg1 and
        // bookimg2 and leaves bookimg3 cleared. Books after the third are not shown.
        GlideImageLoader.load(appBookList.get(0).getCover_url(), (ImageView) holder.getView(R.id.bookimg1));
        if (appBookList.size() > 1) {
            GlideImageLoader.load(appBookList.get(1).getCover_url(), (ImageView) holder.getView(R.id.bookimg2));
        }
        if (appBookList.size() > 2) {
            GlideImageLoader.load(appBookList.get(2).getCover_url(), (ImageView) holder.getView(R.id.bookimg3));
        }
    }
}
