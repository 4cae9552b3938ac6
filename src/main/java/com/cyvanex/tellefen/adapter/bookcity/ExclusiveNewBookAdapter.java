/*
 * Binds one vertical book row through this module's own BaseQuickAdapter, which takes the context
 * and list in its constructor and gets the row layout from attachLayoutRes. Each row shows the
 * category, author, intro, title, serial state and cover of one app book, read straight from the
 * bean's fields.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookcity.adapter.BaseQuickAdapter;
import com.cyvanex.tellefen.ui.bookcity.adapter.BaseViewHolder;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityhighqualitybooksBean;

import java.util.List;

public class ExclusiveNewBookAdapter extends BaseQuickAdapter<BookCityhighqualitybooksBean.AppBookListBean, RecyclerView.ViewHolder> {
    public ExclusiveNewBookAdapter(Context context, List<BookCityhighqualitybooksBean.AppBookListBean> data) {
        super(context, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, BookCityhighqualitybooksBean.AppBookListBean appBooks, int position) {
        // The category label is filled and shown under the same test, so a null category or an
        // empty name gives an empty, hidden label. writing_process 0 shows 连载 and any other value
        // 完本.
        holder.setText(R.id.TextView_class, appBooks.category != null && !TextUtils.isEmpty(appBooks.category.name) ? appBooks.category.name : "")
                .setText(R.id.TextView_author, appBooks.author_name)
                .setText(R.id.TextView_description, appBooks.book_intro)
                .setText(R.id.book_title, appBooks.book_title)
                .setVisible(R.id.TextView_class, appBooks.category != null && !TextUtils.isEmpty(appBooks.category.name))
                .setText(R.id.writing_process, appBooks.writing_process == 0 ? "连载" : "完本");

        // The cover is loaded from cover_url into book_cover after all the text fields are set.
        GlideImageLoader.load(appBooks.cover_url, (ImageView) holder.getView(R.id.book_cover));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.bookcity_item_vertical_book;
    }
}
