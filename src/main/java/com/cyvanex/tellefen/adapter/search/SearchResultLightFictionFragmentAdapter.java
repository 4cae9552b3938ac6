/*
 * Hands a layout id and a string list to BaseQuickAdapter. convert binds nothing, so every row
 * shows the inflated layout as it is, whatever its string holds.
 */
package com.cyvanex.tellefen.adapter.search;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * @ClassName SearchResultLightFictionFragmentAdapter
 */
public class SearchResultLightFictionFragmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchResultLightFictionFragmentAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String s) {
    }
}
