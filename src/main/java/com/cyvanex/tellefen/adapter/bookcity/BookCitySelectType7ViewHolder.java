/*
 * Binds one book-city section row: a title, an optional change control or see-more link, an
 * optional ad slot, and a vertical list of book lists built with BookCitySelectedHighBooksAdapter.
 * onBindViewData must run before any click reaches onClick, because onClick reads mData and mView,
 * and only that method sets them. A tap on a list row opens BookCityListDetailsActivity with that
 * row's id. Taps on the change control or the see-more link go back to the HomeContract view.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookcity.activity.BookCityListDetailsActivity;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopBean;

import org.jetbrains.annotations.NotNull;

public class BookCitySelectType7ViewHolder extends BaseViewHolder implements View.OnClickListener {
    private BookCitySelectTopBean.RowsBean mData;
    private HomeContract.BookCitySelectTopView mView;

    public BookCitySelectType7ViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    public void onBindViewData(Context context,
                               BookCitySelectTopBean.RowsBean data,
                               HomeContract.BookCitySelectTopView view) {
        mData = data;
        mView = view;

        // When is_show_change is 0, both controls are hidden. When it is 1, change_type picks one:
        // for example, is_show_change 1 with change_type 1 keeps linearLayout_changeView visible
        // and hides textView_seeMore, and change_type 2 does the reverse.
        setText(R.id.recommend_text, data.getTitle())
                .setGone(R.id.linearLayout_changeView,
                        data.getIs_show_change() == 0 || data.getChange_type() == 2)
                .setGone(R.id.textView_seeMore,
                        data.getIs_show_change() == 0 || data.getChange_type() == 1);

        // The holder is set as click listener only on the control that the visibility rules above
        // leave shown.
        if (data.getIs_show_change() == 1
                && data.getChange_type() == 1) {
            getView(R.id.linearLayout_changeView)
                    .setOnClickListener(this);
        } else if (data.getIs_show_change() == 1
                && data.getChange_type() == 2) {
            getView(R.id.textView_seeMore)
                    .setOnClickListener(this);
        }

        /**
         * 加载广告
         */
        if (data.getIs_show_ad() == 1) {
            setVisible(R.id.frameLaout_ad_container, true);

            // The ad container is handed to the view together with the value 13, and the view
            // fills it.
            view.setAdView((FrameLayout) getView(R.id.frameLaout_ad_container),
                    13);
        } else {
            setGone(R.id.frameLaout_ad_container, true);
        }

        RecyclerView recyclerView = getView(R.id.recyclerView_highBooks);
        // A new layout manager and adapter are made on every bind, so a recycled holder drops the
        // previous row's list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        BookCitySelectedHighBooksAdapter highQualityAdapter = new BookCitySelectedHighBooksAdapter(R.layout.bookcity_highquality_books_item, data.getInfo());
        recyclerView.setAdapter(highQualityAdapter);
        highQualityAdapter.addChildClickViewIds(R.id.RelativeLayout);
        highQualityAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.RelativeLayout) {
                Intent intent = new Intent(context, BookCityListDetailsActivity.class);
                // position indexes data.getInfo(), the same list the adapter was built from.
                intent.putExtra("id", data.getInfo().get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout_changeView:

                // Passes the bound row and the change_tip ImageView to the view.
                mView.setChangeData(mData,
                        (ImageView) getView(R.id.change_tip));

                break;
            case R.id.textView_seeMore:

                // Reports the see-more tap as section type 7, with -1 for both of the other
                // arguments.
                mView.MoreClickData(7,
                        -1, -1);

                break;
        }
    }
}
