/*
 * Binds one book-list card: the title and intro text, plus a nested horizontal row of covers built
 * from the card's app book list. The nested adapter is an anonymous BaseQuickAdapter that only
 * loads each cover through GlideImageLoader. A tap on a cover opens AdBookReaderActivity for that
 * book, with from_type set to the string 35.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

//首页-精品书单
public class BookCitySelectedHighBooksAdapter extends BaseQuickAdapter<BookCitySelectTopInfoBean, BaseViewHolder> {

    public BookCitySelectedHighBooksAdapter(int layoutResId, List<BookCitySelectTopInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BookCitySelectTopInfoBean bannerBean) {

        helper.setText(R.id.TextView_title, bannerBean.getTitle())
                .setText(R.id.TextView_content, bannerBean.getIntro());
        RecyclerView recyclerView = helper.findView(R.id.RecyclerView_books);
        // A new horizontal layout manager and nested adapter are made on every convert, so a
        // recycled card never shows the previous card's books.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        List<BookCitySelectTopInfoBean> appBookList = bannerBean.getAppBookList();
        BaseQuickAdapter<BookCitySelectTopInfoBean, BaseViewHolder> booksAdapter = new BaseQuickAdapter<BookCitySelectTopInfoBean, BaseViewHolder>(R.layout.bookcity_books_item, appBookList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, BookCitySelectTopInfoBean rowsBean) {
                GlideImageLoader.load(rowsBean.getCover_url(), (ImageView) holder.getView(R.id.Cover));
            }
        };
        recyclerView.setAdapter(booksAdapter);
        booksAdapter.addChildClickViewIds(R.id.Cover);
        booksAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), AdBookReaderActivity.class);
            // The lambda captures appBookList, the same list given to the nested adapter, so
            // position maps to the tapped book.
            intent.putExtra("book_id", appBookList.get(position).getBook_id());
            // from_type is sent as a String extra, not an int.
            intent.putExtra("from_type", "35");
            getContext().startActivity(intent);
        });
    }
}
