/*
 * Shows each string of the list as the title text of its row.
 */
package com.cyvanex.tellefen.adapter.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;

import java.util.List;

public class UserMoneyGameQuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UserMoneyGameQuickAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        // The string is used as the title as is, with no other view or click handling in this
        // adapter.
        helper.setText(R.id.textView_gameTitle, item);

    }
}
