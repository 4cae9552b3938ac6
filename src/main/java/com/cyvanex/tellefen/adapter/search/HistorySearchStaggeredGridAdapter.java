/*
 * Shows each history search string as the text of the hotItem TextView. The constructor passes the
 * layout id and the list, which may be null, straight to BaseQuickAdapter.
 */
package com.cyvanex.tellefen.adapter.search;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;

import java.util.List;

public class HistorySearchStaggeredGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HistorySearchStaggeredGridAdapter(int item_history_search, @Nullable List<String> strings) {
        super(item_history_search,strings);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String s) {
        TextView textView =baseViewHolder.findView(R.id.hotItem);
        textView.setText(s);
    }
}
