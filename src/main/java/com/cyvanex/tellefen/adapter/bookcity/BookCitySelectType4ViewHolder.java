/*
 * Binds a row as a titled four-column grid of its books, with a refresh action shown and wired
 * only when is_show_change is 1 and change_type is 1. Tapping a book opens the reader with that
 * book's id and the row's position id; tapping the refresh action hands the row to the view.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopInfoBean;

import org.jetbrains.annotations.NotNull;

/**
 * description：type = 4
 */
public class BookCitySelectType4ViewHolder extends BaseViewHolder implements View.OnClickListener {
    private HomeContract.BookCitySelectTopView mView;
    /**
     * Row kept for onClick, which passes it to the view's setChangeData.
     */
    private BookCitySelectTopBean.RowsBean mData;

    public BookCitySelectType4ViewHolder(@NotNull View view) {
        super(view);
    }

    public void onBindViewData(Context context, BookCitySelectTopBean.RowsBean rowsBean, HomeContract.BookCitySelectTopView mView) {
        this.mView = mView;
        this.mData = rowsBean;
        setText(R.id.recommend_text, rowsBean.getTitle())
                .setGone(R.id.linearLayout_changeView, rowsBean.getIs_show_change() == 0 || rowsBean.getChange_type() == 2)
                .setGone(R.id.textView_seeMore, rowsBean.getIs_show_change() == 0 || rowsBean.getChange_type() == 1);
        if (rowsBean.getIs_show_change() == 1 && rowsBean.getChange_type() == 1) {
            getView(R.id.linearLayout_changeView).setOnClickListener(this);
        }
        RecyclerView recommend_recycle_view = getView(R.id.list_recommend);
        // setPadding takes pixels, so the inset is 30 px on either side whatever the screen
        // density.
        recommend_recycle_view.setPadding(30, 0, 30, 0);
        recommend_recycle_view.setLayoutManager(new GridLayoutManager(context, 4));
        BookCitySelectBookAdapter bookCitySelectBookAdapter = new BookCitySelectBookAdapter(R.layout.bookcity_item_h_book_item, rowsBean.getInfo());
        recommend_recycle_view.setAdapter(bookCitySelectBookAdapter);
        bookCitySelectBookAdapter.addChildClickViewIds(R.id.books);
        // rowsBean and context are the bind parameters captured by the lambda, so a tap uses the
        // row from this bind.
        bookCitySelectBookAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, AdBookReaderActivity.class);
            intent.putExtra("book_id", rowsBean.getInfo().get(position).getBook_id());
            intent.putExtra("from_type", "" + rowsBean.getPosition_id());
            context.startActivity(intent);

        });
    }

    @Override
    public void onClick(View view) {
        // Only the refresh action gets this listener here, so no view id check is made.
        mView.setChangeData(mData, (ImageView) getView(R.id.change_tip));
    }
}
