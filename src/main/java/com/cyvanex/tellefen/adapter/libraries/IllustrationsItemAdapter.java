/*
 * Lists illustration category titles and marks one as selected. notifySelect stores the index and
 * rebinds all rows. convert then turns on the title view's selected state only for the row whose
 * layout position matches.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;

import java.util.List;

/**
 * @describe 精选标签插画类型左侧标签选择
 */
public class IllustrationsItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectPosition = 0;

    public IllustrationsItemAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void notifySelect(int select) {
        selectPosition = select;
        notifyDataSetChanged();
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, String s) {

        int adapterPosition = holder.getLayoutPosition();
        TextView titleTV = holder.getView(R.id.textView_illustrationTitle);
        titleTV.setText(s);
        // The selected state is set on or off on every bind, so a recycled row drops an old
        // selection. How the row looks in that state comes from its layout resources.
        titleTV.setSelected(adapterPosition == selectPosition);
    }
}
