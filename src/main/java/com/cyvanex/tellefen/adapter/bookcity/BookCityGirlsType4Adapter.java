/*
 * Renders a list of preference rows in which each cell shows the cover and title of the row after
 * it, not of its own item, and hides both views when there is no such row to show.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.utils.RoundImageView;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityGirlsPreferenceclassifyBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BookCityGirlsType4Adapter extends BaseQuickAdapter<BookCityGirlsPreferenceclassifyBean.RowsBean, BaseViewHolder> {
    public BookCityGirlsType4Adapter(int layoutResId, List<BookCityGirlsPreferenceclassifyBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BookCityGirlsPreferenceclassifyBean.RowsBean item) {
        RoundImageView cover = helper.findView(R.id.cover1);
        TextView title = helper.findView(R.id.book_title1);
        // The cell at position p shows entry p+1, but only while p+1 is below 5 and the list holds
        // at least five entries. With six rows, cells 0 to 3 show rows 1 to 4, and cells 4 and 5
        // hide both views. A list shorter than five hides every cell.
        if (helper.getAdapterPosition() + 1 < 5 && getData().size() >= 5) {
            cover.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(getData().get(helper.getAdapterPosition() + 1).cover_url).into(cover);
            title.setText(getData().get(helper.getAdapterPosition() + 1).book_title);
        } else {
            cover.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
        }
    }
}
