/*
 * Binds a two-part book block. A header is shown only when the row has a title, a vertical list is
 * built from row_1 and a four-column grid from row_2, and an ad slot follows. Both lists get a
 * fresh layout manager and adapter on every bind. Tapping a book in either list opens
 * AdBookReaderActivity. The ad container is handed to the contract view's setAdView.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopBean;

import org.jetbrains.annotations.NotNull;

public class BookCitySelectType10ViewHolder extends BaseViewHolder {
    private HomeContract.BookCitySelectTopView mView;
    public BookCitySelectType10ViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    /**
     * @description 赋值
     */
    public void onBindViewData(Context context, BookCitySelectTopBean.RowsBean rowsBean , HomeContract.BookCitySelectTopView bookCitySelectTopView) {

        // An empty or null title hides the header with GONE; a non-empty one only makes it
        // visible, and this method sets no header text.
        if(!TextUtils.isEmpty(rowsBean.getTitle())){
            setVisible(R.id.textView_headtitle,true);
        }else {
            setGone(R.id.textView_headtitle,true);
        }
        RecyclerView verticalRecyclerView = getView(R.id.recyclerView_vertical);
        RecyclerView horizontalRecyclerView = getView(R.id.recyclerView_horizontal);
        verticalRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The grid has four columns, so eight row_2 entries fill two grid rows.
        horizontalRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        // row_1 feeds the vertical list through BookCitySelectType5Adapter, using the vertical
        // book item layout.
        BookCitySelectType5Adapter adapter = new BookCitySelectType5Adapter(R.layout.bookcity_item_vertical_book, rowsBean.getRow_1());
        verticalRecyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.book);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(context, AdBookReaderActivity.class);
            // Both click handlers read the book id from a BookCitySelectTopInfoBean entry. They also send
            // the row's position_id as from_type, so every book in the block reports the same
            // source.
            intent.putExtra("book_id",rowsBean.getRow_1().get(position).getBook_id());
            intent.putExtra("from_type",rowsBean.getPosition_id()+"");
            context.startActivity(intent);
        });

        // setPadding takes pixels, so this 30-pixel inset on each side is not scaled for screen
        // density.
        horizontalRecyclerView.setPadding(30,0,30,0);
        BookCitySelectBookAdapter adapter1 = new BookCitySelectBookAdapter(R.layout.bookcity_item_h_book_item, rowsBean.getRow_2());
        horizontalRecyclerView.setAdapter(adapter1);
        adapter1.addChildClickViewIds(R.id.books);
        adapter1.setOnItemClickListener((adapter11, view, position) -> {
            Intent intent = new Intent(context, AdBookReaderActivity.class);
            intent.putExtra("book_id",rowsBean.getRow_2().get(position).getBook_id());
            intent.putExtra("from_type",rowsBean.getPosition_id()+"");
            context.startActivity(intent);
        });
        FrameLayout frameLayout = getView(R.id.frameLaout_ad_container);
        // Ad loading is left to the contract view; this holder only supplies the container and the
        // value 15.
        bookCitySelectTopView.setAdView(frameLayout, 15);
    }
}
