/*
 * Fills the hot-search block shown among search results with a two-column grid of hot words when
 * the row carries a non-empty hotSearchRows list. Views are looked up once in the constructor.
 * Each bind builds a new RestultHotSearchListAdapter over that list and turns a tapped word into a
 * hotSearch call on the passed interface.
 */
package com.cyvanex.tellefen.adapter.bookshelf;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.interfacebehavior.SearchResultInterface;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfSearchBean;

public class SearchResultHotSearchHolder extends BaseViewHolder {
    private LinearLayout linearLayout_searchResultHotSearch;
    private RecyclerView search_result_hot;

    public SearchResultHotSearchHolder(View itemView) {
        super(itemView);
        linearLayout_searchResultHotSearch = (LinearLayout)itemView.findViewById(R.id.linearLayout_searchResultHotSearch);
        search_result_hot = (RecyclerView) itemView.findViewById(R.id.search_result_hot);


    }

    public void bindHotSearchData(Context context, BookShelfSearchBean.ListBean item, int position, SearchResultInterface searchResultInterface,String mEditable) {
        // With rows present, the block is shown only for type 1, and for other types its
        // visibility is left as it was. With no item, no rowsBean, or an empty list, it is hidden.
        if (item!= null && item.rowsBean != null && item.rowsBean.hotSearchRows != null && item.rowsBean.hotSearchRows.size() != 0){
            if (item.type == 1 ){
                linearLayout_searchResultHotSearch.setVisibility(View.VISIBLE);
                GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
                search_result_hot.setLayoutManager(layoutManager);
                RestultHotSearchListAdapter restultHotSearchListAdapter = new RestultHotSearchListAdapter(R.layout.search_book_hot_search_list_item, item.rowsBean.hotSearchRows);
                search_result_hot.setAdapter(restultHotSearchListAdapter);
                restultHotSearchListAdapter.addChildClickViewIds(R.id.textView_searchHotBookName);
                restultHotSearchListAdapter.setOnItemClickListener((adapter, view, postion) -> {
                    if (searchResultInterface != null){
                        // The tapped position indexes the same list the adapter was given, so the
                        // word passed on matches the tapped cell.
                        searchResultInterface.hotSearch(item.rowsBean.hotSearchRows.get(postion).hot_name);
                    }
                });
            }
        } else {
            linearLayout_searchResultHotSearch.setVisibility(View.GONE);
        }

    }
}
