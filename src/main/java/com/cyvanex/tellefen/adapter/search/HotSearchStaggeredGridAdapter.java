/*
 * Shows each HotEntity in a grid cell by putting its bookTitle into the hotItem TextView, the same
 * view id the history adapter writes. No other HotEntity field is read, and a null bookTitle
 * leaves the cell's text empty.
 */
package com.cyvanex.tellefen.adapter.search;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.model.search.HotEntity;
import com.cyvanex.tellefen.R;

import java.util.List;

public class HotSearchStaggeredGridAdapter extends BaseQuickAdapter<HotEntity, BaseViewHolder> {
    public HotSearchStaggeredGridAdapter(int item_history_search, @Nullable List<HotEntity> hotEntities) {
        super(item_history_search,hotEntities);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HotEntity hotEntity) {
        TextView textView =baseViewHolder.findView(R.id.hotItem);
        textView.setText(hotEntity.bookTitle);
    }
}
