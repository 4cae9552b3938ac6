/*
 * Fills each cell of a selected-books list with the cover and title of its
 * BookCitySelectTopInfoBean, read through getters; the cover is loaded via GlideImageLoader.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.RoundImageView;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BookCitySelectBookAdapter extends BaseQuickAdapter<BookCitySelectTopInfoBean, BaseViewHolder> {
    public BookCitySelectBookAdapter(int layoutResId, List<BookCitySelectTopInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BookCitySelectTopInfoBean item) {
        RoundImageView cover = helper.findView(R.id.cover1);
        // BookCitySelectType10ViewHolder uses this adapter for its four-column grid, and that
        // holder attaches the click handling.
        GlideImageLoader.load(item.getCover_url(), cover);
        helper.setText(R.id.book_title1, item.getBook_title());
    }
}
