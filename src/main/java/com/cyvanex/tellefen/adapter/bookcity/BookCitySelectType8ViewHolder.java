/*
 * Shows a vertical list of ranking rows through BookCitySelectedRanking3Adapter. A tap on a row's
 * ConstraintLayout goes to the HomeContract view as type 3 with that row's position_id. The view
 * is stored in mView so the click lambda can reach it after binding ends.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 精选-完本、人气、收藏榜
 */
public class BookCitySelectType8ViewHolder extends BaseViewHolder {
    private HomeContract.BookCitySelectTopView mView;

    public BookCitySelectType8ViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    public void onBindViewData(Context context,
                               List<BookCitySelectTopInfoBean> list,
                               HomeContract.BookCitySelectTopView view) {
        mView = view;
        RecyclerView recyclerView = getView(R.id.three_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        BookCitySelectedRanking3Adapter rankingAdapter = new BookCitySelectedRanking3Adapter(R.layout.bookcity_three_ranking_item, list);
        recyclerView.setAdapter(rankingAdapter);
        rankingAdapter.addChildClickViewIds(R.id.ConstraintLayout);
        // position indexes the same list given to the adapter, and the third argument is always
        // -1.
        rankingAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            mView.MoreClickData(3,
                    list.get(position).getPosition_id(),
                    -1);
        });
    }
}
