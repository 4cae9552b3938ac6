/*
 * Shows download-center rows with a checkbox whose visibility and checked state come from two
 * adapter-wide flags instead of per-row data. Each setter stores its flag and then rebinds every
 * row.
 */
package com.cyvanex.tellefen.adapter.user;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;

import java.util.List;

/**
 * <p>
 * 下载中心 adapter
 *
 */
public class UserDownloadCenterQuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean administrationSelect = false;
    private boolean selectAll = false;

    public UserDownloadCenterQuickAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String str) {
        CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox_downloadCenter);
        // Each bind first clears the check, so checks the user makes on single rows are lost on
        // the next rebind; only selectAll can leave rows checked.
        if (administrationSelect) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(false);
        } else {
            checkBox.setVisibility(View.GONE);
            checkBox.setChecked(false);
        }
        // This runs even outside management mode, so rows can be checked while their checkbox is
        // gone.
        if (selectAll) {
            checkBox.setChecked(true);
        }
    }

    public void administrationNotify(boolean administrationSelect) {
        this.administrationSelect = administrationSelect;
        notifyDataSetChanged();
    }

    public void selectAll(boolean selectAll) {
        this.selectAll = selectAll;
        notifyDataSetChanged();
    }
}
