/*
 * Binds one recommended book row: cover, serial state, title, intro, author and, when a category
 * is present, the category name.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.RoundImageView;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityMustReadGoodbookBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MustreadGoodbookAdapter extends BaseQuickAdapter<BookCityMustReadGoodbookBean.RowsBean, BaseViewHolder> {

    public MustreadGoodbookAdapter(int layoutResId, @Nullable List<BookCityMustReadGoodbookBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, BookCityMustReadGoodbookBean.RowsBean bean) {
        RoundImageView cover = holder.findView(R.id.book_cover);
        GlideImageLoader.load(bean.cover_url, cover);
        // writing_process 0 shows 连载; any other value shows 完结.
        holder.setText(R.id.writing_process, bean.writing_process == 0 ? "连载" : "完结");
        holder.setText(R.id.book_title, bean.book_title);
        holder.setText(R.id.TextView_description, bean.book_intro);
        holder.setText(R.id.TextView_author, bean.author_name);

        // With a null category the label is not set here, so a recycled row keeps the previous
        // book's category text.
        if (bean.category != null) {
            holder.setText(R.id.TextView_class, bean.category.name);
        }
    }
}
