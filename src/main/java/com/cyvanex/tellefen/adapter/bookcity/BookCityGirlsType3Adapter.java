/*
 * Binds one book per row: it loads the cover into a round image view, then sets the state, title,
 * intro, author and category text.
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

/**
 * The books of one card of the boys' or girls' page, one under the other.
 */
public class BookCityGirlsType3Adapter extends BaseQuickAdapter<BookCityGirlsPreferenceclassifyBean.RowsBean, BaseViewHolder> {
    public BookCityGirlsType3Adapter(int layoutResId, List<BookCityGirlsPreferenceclassifyBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, BookCityGirlsPreferenceclassifyBean.RowsBean bean) {
        // findView looks up book_cover in the row, so the layout passed to the constructor must
        // contain it.
        RoundImageView cover = holder.findView(R.id.book_cover);
        GlideImageLoader.load(bean.cover_url, cover);
        // A writing_process of 0 reads 连载 and any other value reads 完结. A null category sets an
        // empty string, so a recycled row drops the old category text.
        holder.setText(R.id.writing_process, bean.writing_process == 0 ? "连载" : "完结")
                .setText(R.id.book_title, bean.book_title)
                .setText(R.id.TextView_description, bean.book_intro)
                .setText(R.id.TextView_author, bean.author_name)
                .setText(R.id.TextView_class, bean.category != null ? bean.category.name : "");
    }
}
