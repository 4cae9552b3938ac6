/*
 * Shows two ranking tabs for a row, each backed by one entry of the row's select list, above a
 * two-column book grid for the active tab. onBindViewData picks the starting tab from the row's
 * select value, setFirstView records the active tab and its position id, and setAdapter rebuilds
 * the grid from that entry's book list. Book taps open the reader tagged with the active tab's
 * position id.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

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
 * description：type = 2
 */
public class BookCitySelectType2ViewHolder extends BaseViewHolder implements View.OnClickListener {

    //排行点击位置
    private int mPosType;
    private BookCitySelectTopInfoBean mData;
    private List<BookCitySelectTopInfoBean> appBookList;
    private HomeContract.BookCitySelectTopView mView;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Position id of the active tab's entry; it is read when a book or "more" is tapped, so it
     * follows the last value set by the bind or by setFirstView.
     */
    private int mPositionId;

    public BookCitySelectType2ViewHolder(@NotNull View view) {
        super(view);
    }


    public void onBindViewData(Context context, BookCitySelectTopInfoBean mData, HomeContract.BookCitySelectTopView mView, BookCitySelectTopBean.RowsBean rowsBean) {
        this.mView = mView;
        this.mContext = context;
        this.mData = mData;
        // The select list needs at least two entries with entry 0 non-null, since entries 0 and 1
        // are read here; setFirstView replaces this id when select is 2 or 3.
        this.mPositionId = mData.getSelect_list().get(0).getPosition_id();
        setText(R.id.ranking_title_one, mData.getSelect_list().get(0) != null && !TextUtils.isEmpty(mData.getSelect_list().get(0).getPosition_name()) ? mData.getSelect_list().get(0).getPosition_name() : "")
                .setText(R.id.ranking_title_two, mData.getSelect_list().get(1) != null && !TextUtils.isEmpty(mData.getSelect_list().get(1).getPosition_name()) ? mData.getSelect_list().get(1).getPosition_name() : "");
        //默认第一个排行榜选中
        getView(R.id.ranking_title_one).setSelected(true);

        getView(R.id.ranking_title_one).setOnClickListener(this);
        getView(R.id.ranking_title_two).setOnClickListener(this);
        getView(R.id.ranking_more).setOnClickListener(this);
        mRecyclerView = getView(R.id.ranking_recycler_view);

        // Select 2 opens on the first tab and 3 on the second; any other value leaves the first
        // tab highlighted, sets no grid adapter and leaves mPosType as it was.
        switch (rowsBean.getRecommend_info().getSelect()) {
            case 2:
                setFirstView(0,1,true,false,R.color.color_FFFFFF,R.color.color_999999);
                setAdapter(0);
                break;
            case 3:
                setFirstView(1,2,false,true,R.color.color_999999,R.color.color_FFFFFF);
                setAdapter(1);
                break;
        }
    }


    /**
     * Does nothing for a null entry; otherwise a fresh two-column layout manager and adapter are
     * made on every call.
     */
    private void setAdapter(int pos) {
        if (mData.getSelect_list().get(pos) != null) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            appBookList = mData.getSelect_list().get(pos).getAppBookList();
            BookCitySelectedType2Adapter bookCitySelectedType2Adapter = new BookCitySelectedType2Adapter(R.layout.bookcity_ranking_item, appBookList);
            mRecyclerView.setAdapter(bookCitySelectedType2Adapter);
            bookCitySelectedType2Adapter.addChildClickViewIds(R.id.book_left);
            // appBookList and mPositionId are fields read at tap time, so after a tab switch a tap
            // opens a book from the new tab with the new tab's id.
            bookCitySelectedType2Adapter.setOnItemChildClickListener((adapter, view, position) -> {
                Intent intent = new Intent(BookCitySelectType2ViewHolder.this.mContext, AdBookReaderActivity.class);
                intent.putExtra("book_id", appBookList.get(position).getBook_id());
                intent.putExtra("from_type", "" + mPositionId);
                BookCitySelectType2ViewHolder.this.mContext.startActivity(intent);
            });
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ranking_title_one:
                // Skips the rebuild when this tab is already active: after binding with select 3
                // (mPosType 2), tapping tab two does nothing while tapping tab one switches to
                // entry 0.
                if (mPosType != 1) {
                    setFirstView(0,1,true,false,R.color.color_FFFFFF,R.color.color_999999);
                    setAdapter(0);
                }
                break;
            case R.id.ranking_title_two:
                if (mPosType != 2) {
                    setFirstView(1,2,false,true,R.color.color_999999,R.color.color_FFFFFF);
                    setAdapter(1);
                }
                break;
            case R.id.ranking_more:
                //查看更多排行榜日志
                this.mView.MoreClickData(3, mPositionId, -1);
                break;
        }
    }

    /**
     * index picks the select-list entry and posType goes into mPosType; the two flags and two
     * color resources set each title's selected state and text color.
     */
    private void setFirstView(int index,int posType,boolean firstSelected,boolean secondSelected,int color1,int color2) {
        mPositionId = mData.getSelect_list().get(index).getPosition_id();
        mPosType = posType;
        getView(R.id.ranking_title_one).setSelected(firstSelected);
        getView(R.id.ranking_title_two).setSelected(secondSelected);
        setTextColorRes(R.id.ranking_title_one, color1).setTextColorRes(R.id.ranking_title_two, color2);
    }
}
