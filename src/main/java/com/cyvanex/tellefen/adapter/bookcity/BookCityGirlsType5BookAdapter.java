/*
 * Fills each cell of a preference book list with its own row's cover, loaded through
 * GlideImageLoader, and its book title.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.RoundImageView;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityGirlsPreferenceclassifyBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BookCityGirlsType5BookAdapter extends BaseQuickAdapter<BookCityGirlsPreferenceclassifyBean.RowsBean, BaseViewHolder> {
    public BookCityGirlsType5BookAdapter(int layoutResId, List<BookCityGirlsPreferenceclassifyBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BookCityGirlsPreferenceclassifyBean.RowsBean item) {
        RoundImageView cover = helper.findView(R.id.cover1);
        // Unlike the Type4 adapter, each cell reads its own item, so the cover and title always
        // belong to the bound position.
        GlideImageLoader.load(item.cover_url, cover);
        helper.setText(R.id.book_title1, item.book_title);
    }
}
