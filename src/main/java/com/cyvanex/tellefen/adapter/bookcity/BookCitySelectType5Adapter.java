/*
 * Binds one book per list item: cover, title, intro, author, category name and a writing-state
 * label.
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

public class BookCitySelectType5Adapter extends BaseQuickAdapter<BookCitySelectTopInfoBean, BaseViewHolder> {
    public BookCitySelectType5Adapter(int layoutResId, List<BookCitySelectTopInfoBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder holder, BookCitySelectTopInfoBean bean) {
        // The cover URL is loaded into book_icon through GlideImageLoader.
        GlideImageLoader.load(bean.getCover_url(), (ImageView) holder.getView(R.id.book_icon));
        // A null category gives an empty category text; writing_process 0 gives the first state
        // label and any other value the second.
        holder.setText(R.id.book_name, bean.getBook_title())
                .setText(R.id.book_introduction, bean.getBook_intro())
                .setText(R.id.book_department, bean.getAuthor_name())
                .setText(R.id.book_classification, bean.getCategory()!= null ? bean.getCategory().getName():"")
                .setText(R.id.book_state, bean.getWriting_process() == 0 ? "连载" : "完结");
    }
}
