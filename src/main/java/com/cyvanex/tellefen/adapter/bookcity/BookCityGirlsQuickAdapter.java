/*
 * Inflates every row as a card holder and hands binding to that holder. On each bind it passes the
 * context, the row's bean and the page view given at construction.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityGirlsPreferenceclassifyBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The cards of the boys' or girls' page: each a title, its change button and its books.
 */
public class BookCityGirlsQuickAdapter extends BaseQuickAdapter<BookCityGirlsPreferenceclassifyBean.RowsBean, BaseViewHolder> {
    /**
     * Page callbacks handed to every card holder on bind, so the cards can reach the page.
     */
    private final HomeContract.BookCityGirlsView mView;

    public BookCityGirlsQuickAdapter(int layoutResId, @Nullable List<BookCityGirlsPreferenceclassifyBean.RowsBean> data, HomeContract.BookCityGirlsView view) {
        super(layoutResId, data);
        this.mView = view;
    }

    @NotNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Every view type gets the card layout and BookCityGirlsType3ViewHolder, whatever
        // layoutResId was passed. The cast in convert depends on this.
        return new BookCityGirlsType3ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.bookcity_girls_card_item, parent, false));
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, BookCityGirlsPreferenceclassifyBean.RowsBean item) {
        ((BookCityGirlsType3ViewHolder) holder).onBindViewData(getContext(), item, mView);
    }
}
