/*
 * Binds a row as a vertical list of books, each showing cover, title, intro, author, category and
 * state, with an optional ad slot and a refresh action wired only when is_show_change is 1 and
 * change_type is 1. Book taps open the reader with the book id and the row's position id; the
 * refresh tap hands the stored row to the view.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopInfoBean;

import org.jetbrains.annotations.NotNull;

/**
 * description：type = 5
 */
public class BookCitySelectType5ViewHolder extends BaseViewHolder implements View.OnClickListener {
    private HomeContract.BookCitySelectTopView mView;
    private Context mContext;
    /**
     * Row kept so onClick can pass the bound row to setChangeData.
     */
    private BookCitySelectTopBean.RowsBean mData;

    public BookCitySelectType5ViewHolder(@NotNull View view) {
        super(view);
    }

    public void onBindViewData(Context context, BookCitySelectTopBean.RowsBean rowsBean, HomeContract.BookCitySelectTopView mView) {
        this.mContext = context;
        this.mView = mView;
        this.mData = rowsBean;
        setText(R.id.recommend_text, rowsBean.getTitle())
                .setGone(R.id.linearLayout_changeView, rowsBean.getIs_show_change() == 0 || rowsBean.getChange_type() == 2)
                .setGone(R.id.textView_seeMore, rowsBean.getIs_show_change() == 0 || rowsBean.getChange_type() == 1);
        //看换一换
        if (rowsBean.getIs_show_change() == 1 && rowsBean.getChange_type() == 1) {
            getView(R.id.linearLayout_changeView).setOnClickListener(this);
        }

        // The ad container is made visible here for rows with is_show_ad 1; other rows hide and
        // empty it.
        if (rowsBean.getIs_show_ad() == 1) {
            //显示广告
            setVisible(R.id.frameLaout_ad_container, true);
            // The view gets the container and the number 12 to fill it.
            this.mView.setAdView((FrameLayout) getView(R.id.frameLaout_ad_container), 12);
        } else {
            ((FrameLayout) getView(R.id.frameLaout_ad_container)).removeAllViews();
            setGone(R.id.frameLaout_ad_container, true);
        }
        RecyclerView weekly_recycle_view = getView(R.id.list_recommend);
        // A vertical LinearLayoutManager, so the books stack one per row.
        weekly_recycle_view.setLayoutManager(new LinearLayoutManager(context));
        BookCitySelectType5Adapter bookCitySelectType5Adapter = new BookCitySelectType5Adapter(R.layout.bookcity_item_vertical_book, rowsBean.getInfo());
        weekly_recycle_view.setAdapter(bookCitySelectType5Adapter);
        bookCitySelectType5Adapter.addChildClickViewIds(R.id.books);
        // context and rowsBean are the bind parameters captured by the anonymous listener, so
        // position indexes the list this adapter was built from: position 0 opens info entry 0.
        bookCitySelectType5Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(context, AdBookReaderActivity.class);
                intent.putExtra("book_id", rowsBean.getInfo().get(position).getBook_id());
                intent.putExtra("from_type", "" + rowsBean.getPosition_id());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only the refresh action has this listener set here, so the view id is not checked.
        mView.setChangeData(mData, (ImageView) getView(R.id.change_tip));
    }
}
