/*
 * Binds a row that features its first book in a large card and shows all its books in a
 * four-column grid, with an optional ad slot and either a refresh or a "more" action. The row's
 * is_show_change and change_type pick which action is visible and wired. Taps on the refresh
 * action, the "more" text, the card and the grid go through onClick or the grid listener to the
 * view or to the reader activity, tagged with the row's position id.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopInfoBean;

import org.jetbrains.annotations.NotNull;

/**
 * description：type = 3
 */
public class BookCitySelectType3ViewHolder extends BaseViewHolder implements View.OnClickListener {
    private Context mContext;
    private HomeContract.BookCitySelectTopView mView;
    /**
     * Kept so onClick can reach the bound row's books, title and position id.
     */
    private BookCitySelectTopBean.RowsBean mData;
    private BookCitySelectBookAdapter bookCityBlockbusterRecommendedAdapter;

    public BookCitySelectType3ViewHolder(@NotNull View view) {
        super(view);
    }

    public void onBindViewData(Context context, BookCitySelectTopBean.RowsBean rowsBean, HomeContract.BookCitySelectTopView mView) {
        this.mContext = context;
        this.mView = mView;
        this.mData = rowsBean;
        // With no books the method returns before touching any view, so the holder keeps whatever
        // the previous bind showed.
        if (mData.getInfo().size() == 0) return;
        BookCitySelectTopInfoBean listBean = mData.getInfo().get(0);
            // The refresh action is hidden when is_show_change is 0 or change_type is 2, and the
            // "more" text when is_show_change is 0 or change_type is 1; e.g. is_show_change 1 with
            // change_type 1 shows only the refresh action. The state label is the first string for
            // writing_process 0 and the second for any other value.
            setText(R.id.classify_title, rowsBean.getTitle())
                    .setGone(R.id.linearLayout_changeView, rowsBean.getIs_show_change() == 0 || rowsBean.getChange_type() == 2)
                    .setGone(R.id.textView_seeMore, rowsBean.getIs_show_change() == 0 || rowsBean.getChange_type() == 1)
                    .setText(R.id.book_department, listBean != null ? listBean.getAuthor_name() : "")
                    .setText(R.id.book_name, listBean != null ? listBean.getBook_title() : "")
                    .setText(R.id.book_introduction, listBean != null ? listBean.getBook_intro() : "")
                    .setText(R.id.book_state, listBean != null ? (listBean.getWriting_process() == 0 ? "连载" : "完结") : "")
                    .setText(R.id.book_classification, listBean != null && listBean.getCategory() != null ? listBean.getCategory().getName() : "");

        //换一换
        if (rowsBean.getIs_show_change() == 1 && rowsBean.getChange_type() == 1) {
            getView(R.id.linearLayout_changeView).setOnClickListener(this);
        } else if (rowsBean.getIs_show_change() == 1 && rowsBean.getChange_type() == 2) {
            getView(R.id.textView_seeMore).setOnClickListener(this);
        }

        //是否展示广告
        if (rowsBean.getIs_show_ad() == 1) {
            // The ad container is switched on here and hidden again for rows without an ad.
            setVisible(R.id.frameLaout_ad_container, true);
            // The view gets the container and the number 14 to fill it.
            this.mView.setAdView((FrameLayout) getView(R.id.frameLaout_ad_container), 14);
        } else {
            setGone(R.id.frameLaout_ad_container, true);
        }

        // The card uses entry 0, and entry 0 is also the first grid item, since the grid adapter
        // gets the whole info list.
        GlideImageLoader.load(mData.getInfo().get(0).getCover_url(), (ImageView) getView(R.id.book_icon));
        getView(R.id.book_one).setOnClickListener(this);

        RecyclerView list_recommend = getView(R.id.list_recommend);
        list_recommend.setLayoutManager(new GridLayoutManager(context, 4));
        bookCityBlockbusterRecommendedAdapter = new BookCitySelectBookAdapter(R.layout.bookcity_item_h_book_item, rowsBean.getInfo());
        list_recommend.setAdapter(bookCityBlockbusterRecommendedAdapter);
        bookCityBlockbusterRecommendedAdapter.addChildClickViewIds(R.id.books);
        // An item at adapter position p opens info.get(p); tapping item 0 opens info entry 0.
        bookCityBlockbusterRecommendedAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, AdBookReaderActivity.class);
            intent.putExtra("book_id", mData.getInfo().get(position).getBook_id());
            intent.putExtra("from_type", "" + mData.getPosition_id());
            mContext.startActivity(intent);
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_changeView:
                // Hands the bound row and the change_tip image to the view.
                mView.setChangeData(mData, (ImageView) getView(R.id.change_tip));
                break;
            case R.id.textView_seeMore:
                //点击更多日志
                if (mData.getTitle().equals("男生")) {
                    mView.MoreClickData(3, -1, -1);
                } else if (mData.getTitle().equals("女生")) {
                    mView.MoreClickData(4, -1, -1);
                }
                break;
            case R.id.book_one:
                //打开阅读页
                BookCitySelectTopInfoBean listBean = mData.getInfo().get(0);
                Intent intent = new Intent(mContext, AdBookReaderActivity.class);
                intent.putExtra("book_id", listBean.getBook_id());
                intent.putExtra("from_type", "" + mData.getPosition_id());
                mContext.startActivity(intent);
                break;
        }
    }
}
