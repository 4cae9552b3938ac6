/*
 * Binds one girls-preference block from a single row. It shows the title, an optional change
 * button and a vertical list of books built from the row's book_info. onBindViewData must run
 * before any click, because it stores the context, the row and the contract view that onClick
 * later reads. Tapping the change area hands the stored row and the change_tip icon to the view's
 * setChange. Tapping a book opens AdBookReaderActivity for that book.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityGirlsPreferenceclassifyBean;

import org.jetbrains.annotations.NotNull;

public class BookCityGirlsType3ViewHolder extends BaseViewHolder implements View.OnClickListener {
    /**
     * Set by each onBindViewData call and read by onClick, so a click acts on the row last bound
     * to this holder.
     */
    private BookCityGirlsPreferenceclassifyBean.RowsBean mData;
    private HomeContract.BookCityGirlsView mView;
    private Context mContext;

    public BookCityGirlsType3ViewHolder(@NotNull View view) {
        super(view);
    }

    /**
     * @description 赋值
     */
    public void onBindViewData(Context mContext, BookCityGirlsPreferenceclassifyBean.RowsBean data, HomeContract.BookCityGirlsView bookCityGirlsView) {
        this.mContext = mContext;
        this.mView = bookCityGirlsView;
        this.mData = data;
        // The title text is set first and then hidden with GONE when empty, so an empty title
        // leaves the block without a header. The change area is visible only when is_change is 1,
        // and the see-more link is hidden on every bind.
        setText(R.id.recommend_text, data.title)
                .setVisible(R.id.linearLayout_changeView, data.is_change == 1)
                .setGone(R.id.recommend_text, TextUtils.isEmpty(data.title))
                .setGone(R.id.textView_seeMore, true);
        if (data.is_change == 1) {
            getView(R.id.linearLayout_changeView).setOnClickListener(this);
        }

        RecyclerView recyclerView = getView(R.id.recyclerView);
        // A new layout manager and adapter are created on every bind, replacing whatever the
        // recycled holder held before.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BookCityGirlsType3Adapter adapter = new BookCityGirlsType3Adapter(R.layout.bookcity_item_vertical_book, data.book_info);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.books);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(mContext, AdBookReaderActivity.class);
                // position indexes data.book_info, the same list the inner adapter shows. Both
                // extras are sent as strings, so a book_id of 42 arrives as "42".
                intent.putExtra("book_id", "" + data.book_info.get(position).book_id);
                intent.putExtra("from_type", "" + data.book_info.get(position).position_id);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View view) {
        /**
         * @description 点击
         */
        mView.setChange(mData, (ImageView) getView(R.id.change_tip));
    }
}
