/*
 * Binds a row as a two-column grid of ranking-style book items, with a refresh action or a "more"
 * text wired according to is_show_change and change_type. Book taps open the reader with the
 * tapped book's id and the row's position id. onClick sends refresh taps to the view's
 * setChangeData and "more" taps to MoreClickData with a code picked from the row's title and
 * position id.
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

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * description：type = 6
 */
public class BookCitySelectType6ViewHolder extends BaseViewHolder implements View.OnClickListener {
    private HomeContract.BookCitySelectTopView mView;
    /**
     * Replaced on each bind and read by the book-tap lambda at tap time.
     */
    private List<BookCitySelectTopInfoBean> appBookList;
    private BookCitySelectTopBean.RowsBean mData;

    public BookCitySelectType6ViewHolder(@NotNull View view) {
        super(view);
    }

    public void onBindViewData(Context context, BookCitySelectTopBean.RowsBean rowsBean, HomeContract.BookCitySelectTopView mView) {
        this.mView = mView;
        this.mData = rowsBean;
        setText(R.id.recommend_text, rowsBean.getTitle())
                .setGone(R.id.linearLayout_changeView, rowsBean.getIs_show_change() == 0 || rowsBean.getChange_type() == 2)
                .setGone(R.id.textView_seeMore, rowsBean.getIs_show_change() == 0 || rowsBean.getChange_type() == 1);
        // Only the action left visible by the setGone calls above gets a listener: change_type 1
        // the refresh action, change_type 2 the "more" text, both only when is_show_change is 1.
        if (rowsBean.getIs_show_change() == 1 && rowsBean.getChange_type() == 1) {
            getView(R.id.linearLayout_changeView).setOnClickListener(this);
        } else if (rowsBean.getIs_show_change() == 1 && rowsBean.getChange_type() == 2) {
            getView(R.id.textView_seeMore).setOnClickListener(this);
        }
        RecyclerView must_read_recycler_view = getView(R.id.list_recommend);
        // setPadding is in pixels, so this is 20 px on each side.
        must_read_recycler_view.setPadding(20, 0, 20, 0);
        must_read_recycler_view.setLayoutManager(new GridLayoutManager(context, 2));
        appBookList = rowsBean.getInfo();
        BookCitySelectedType2Adapter bookCitySelectedType2Adapter = new BookCitySelectedType2Adapter(R.layout.bookcity_ranking_item, appBookList);
        must_read_recycler_view.setAdapter(bookCitySelectedType2Adapter);
        bookCitySelectedType2Adapter.addChildClickViewIds(R.id.book_left);
        bookCitySelectedType2Adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, AdBookReaderActivity.class);
            intent.putExtra("book_id", appBookList.get(position).getBook_id());
            intent.putExtra("from_type", "" + rowsBean.getPosition_id());
            context.startActivity(intent);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_changeView:
                mView.setChangeData(mData, (ImageView) getView(R.id.change_tip));
                break;
            //点击更多
            case R.id.textView_seeMore:
                // Position id 7 with this exact title sends code 2; any other position id sends 5;
                // position id 7 with a different title sends nothing. E.g. position id 9 sends
                // MoreClickData(5, 9, -1).
                if (mData.getTitle().equals("必读榜") && mData.getPosition_id() == 7) {
                    mView.MoreClickData(2, mData.getPosition_id(), -1);
                } else if (mData.getPosition_id() != 7) {
                    mView.MoreClickData(5, mData.getPosition_id(), -1);
                }
                break;
        }
    }
}
