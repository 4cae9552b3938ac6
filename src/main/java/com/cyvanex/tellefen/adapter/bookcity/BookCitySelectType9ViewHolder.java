/*
 * Binds the category section as two horizontal rows, one from info.getManInfo() and one from
 * info.getGirlInfo(), each with its own BookCitySelectType9Adapter. A tap on a cell's
 * constraintLayout_classifyView goes to the HomeContract view as type 4 with the cell's
 * category_id and a flag: 1 for the man row, 2 for the girl row. Both info parts must be non-null,
 * because getList() is called on each before any view is touched.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectCategoryBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 分类
 */
public class BookCitySelectType9ViewHolder extends BaseViewHolder {
    private HomeContract.BookCitySelectTopView mView;

    public BookCitySelectType9ViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    public void onBindViewData(Context context,
                               BookCitySelectTopInfoBean info,
                               HomeContract.BookCitySelectTopView view) {
        mView = view;

        List<BookCitySelectCategoryBean> manList = info.getManInfo().getList();
        List<BookCitySelectCategoryBean> girlList = info.getGirlInfo().getList();

        RecyclerView recyclerViewByMan = getView(R.id.recyclerView_man);
        RecyclerView recyclerViewByGirl = getView(R.id.recyclerView_girl);

        recyclerViewByMan.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL,
                false));

        recyclerViewByGirl.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL,
                false));

        // Both rows use the same item layout; only the list and the click flag differ.
        BookCitySelectType9Adapter adapterByMan = new BookCitySelectType9Adapter(R.layout.bookcity_selected_classify_item, manList);
        recyclerViewByMan.setAdapter(adapterByMan);

        BookCitySelectType9Adapter adapterByGirl = new BookCitySelectType9Adapter(R.layout.bookcity_selected_classify_item, girlList);
        recyclerViewByGirl.setAdapter(adapterByGirl);

        adapterByMan.addChildClickViewIds(R.id.constraintLayout_classifyView);
        adapterByMan.setOnItemChildClickListener((adapter, view1, position) -> {

            // manList is the same list given to adapterByMan, so position matches the tapped cell.
            mView.MoreClickData(4,
                    manList.get(position).getCategory_id(),
                    1);

        });
        adapterByGirl.addChildClickViewIds(R.id.constraintLayout_classifyView);
        adapterByGirl.setOnItemChildClickListener((adapter, view1, position) -> {
            // girlList backs adapterByGirl in the same way, and the flag here is 2.
            mView.MoreClickData(4,
                    girlList.get(position).getCategory_id(),
                    2);

        });
    }
}
