/*
 * Adapter over a list of strings that inflates the given layout for each entry; convert sets no
 * views from the string.
 */
package com.cyvanex.tellefen.adapter.libraries;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SigninRecycleViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SigninRecycleViewAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String str) {

    }
}
