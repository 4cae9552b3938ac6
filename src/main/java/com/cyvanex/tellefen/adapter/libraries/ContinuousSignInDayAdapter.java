/*
 * Holds a list of strings for a sign-in day row layout but binds nothing per item, so each row
 * shows the layout as it was inflated.
 */
package com.cyvanex.tellefen.adapter.libraries;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 连续签到
 */
public class ContinuousSignInDayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ContinuousSignInDayAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String s) {


    }
}
