/*
 * Binds the first-level settings list, where each item is just its title string. Any row whose
 * title contains the cache label also shows the stored cache size.
 */
package com.cyvanex.tellefen.adapter.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;

import java.util.List;

/**
 * @desc 设置第一级列表
 */
public class UserSettingQuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String mCacheSize;

    public UserSettingQuickAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * This only stores the text. Rows already bound keep the old value until the adapter is
     * notified of a change.
     */
    public void setCacheSize(String size) {
        this.mCacheSize = size;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.autoPayTitleTv, item);
        // The match is a substring test against the localized cache string, so any title
        // containing it gets the size shown. A size that was never set leaves that text empty.
        if (item.contains(getContext().getString(R.string.cache_text))) {
            helper.setVisible(R.id.textView_cacheNum, true).setText(R.id.textView_cacheNum, mCacheSize);
        } else {
            helper.setGone(R.id.textView_cacheNum, true);
        }
    }
}
