/*
 * Binds one search-result book to each row of the given layout. It loads the cover into a round
 * image view and fills five text views from the bean.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.RoundImageView;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityCategorysearchBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The books of the classify tab's search result: cover, title, state, intro, author and category.
 */
public class BookCityClassifyAdapter extends BaseQuickAdapter<BookCityCategorysearchBean.RowsBean, BaseViewHolder> {
    public BookCityClassifyAdapter(int layoutResId, @Nullable List<BookCityCategorysearchBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, BookCityCategorysearchBean.RowsBean bean) {
        // findView looks the cover up inside this row's layout, so the layout passed to the
        // constructor must contain book_cover.
        RoundImageView cover = holder.findView(R.id.book_cover);
        GlideImageLoader.load(bean.cover_url, cover);
        // A writing_process of 0 shows 连载 and any other value shows 完结. A null category writes an
        // empty string, so a recycled row never keeps the previous book's category.
        holder.setText(R.id.writing_process, bean.writing_process == 0 ? "连载" : "完结")
                .setText(R.id.book_title, bean.book_title)
                .setText(R.id.TextView_description, bean.book_intro)
                .setText(R.id.TextView_author, bean.author_name)
                .setText(R.id.TextView_class, bean.category != null ? bean.category.name : "");
    }
}
