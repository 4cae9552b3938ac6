/*
 * Binds each chapter entry of a book's catalogue to a row that shows only its chapter number as
 * 第N章, coloured by read state; the caller passes the layout ID, which must contain tv_dir_name.
 */
package com.cyvanex.tellefen.adapter.bookshelf;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.BookCatalogBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BookCatalogAdapter extends BaseQuickAdapter<BookCatalogBean, BaseViewHolder> {
    public BookCatalogAdapter(int layoutResId, @Nullable List<BookCatalogBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BookCatalogBean item) {
        TextView nameView = helper.getView(R.id.tv_dir_name);
        // An is_read of 0 gets the dark grey, and any other value, not only 1, gets the theme
        // colour.
        if (item.is_read == 0) {
            nameView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        } else {
            nameView.setTextColor(getContext().getResources().getColor(R.color.theme));
        }
        nameView.setText("第" + item.sort + "章");
    }
}
