/*
 * Binds one book-list card: the title and intro, plus a nested horizontal row of covers from the
 * card's appBookList. Tapping any cover opens BookCityListDetailsActivity for the whole card,
 * using the card's id rather than the tapped book. mAppBookList is reassigned on every convert, so
 * it holds the list of whichever card was bound last, and all cards share it.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookcity.activity.BookCityListDetailsActivity;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityHighQualityBooksListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 书城 - 精品书单
 */
public class HighqualitybooksAdapter extends BaseQuickAdapter<BookCityHighQualityBooksListBean.RowsBean, BaseViewHolder> {

    /**
     * Holds the book list of the card bound most recently; each nested adapter is built from the
     * value it had at that moment.
     */
    private List<BookCityHighQualityBooksListBean.RowsBean.AppBookListBean> mAppBookList;

    public HighqualitybooksAdapter(int layoutResId, @Nullable List<BookCityHighQualityBooksListBean.RowsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BookCityHighQualityBooksListBean.RowsBean list) {

        // Copied into a local so the click lambda sends this card's id even after the adapter
        // binds other cards.
        int id = list.id;
        TextView title = helper.findView(R.id.TextView_title);
        TextView content = helper.findView(R.id.TextView_content);
        RecyclerView recyclerView = helper.findView(R.id.RecyclerView_books);
        // A new layout manager and nested adapter are made on every convert, replacing whatever a
        // recycled card held.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);


        title.setText(list.title);
        content.setText(list.intro);

        mAppBookList = list.appBookList;
        BaseQuickAdapter<BookCityHighQualityBooksListBean.RowsBean.AppBookListBean, BaseViewHolder> booksAdapter =
                new BaseQuickAdapter<BookCityHighQualityBooksListBean.RowsBean.AppBookListBean, BaseViewHolder>(R.layout.bookcity_books_item, mAppBookList) {
                    @Override
                    protected void convert(@NotNull BaseViewHolder holder, BookCityHighQualityBooksListBean.RowsBean.AppBookListBean rowsBean) {
                        GlideImageLoader.load(rowsBean.cover_url, (ImageView) holder.getView(R.id.Cover));
                    }
                };
        booksAdapter.addChildClickViewIds(R.id.Cover);
        recyclerView.setAdapter(booksAdapter);
        booksAdapter.addChildClickViewIds(R.id.Cover);
        // position is not used: every cover in this card leads to the same list page, identified
        // by id.
        booksAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), BookCityListDetailsActivity.class);
            intent.putExtra("id", id);
            getContext().startActivity(intent);
        });
    }
}
