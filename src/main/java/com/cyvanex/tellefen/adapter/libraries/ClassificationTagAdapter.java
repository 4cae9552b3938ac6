/*
 * Draws the left-hand tag column from plain strings and marks one tag as selected. notifyDateState
 * stores the chosen index in selectPosition and rebinds all rows. convert then gives the row whose
 * layout position matches a top icon, 18sp and fake bold, and every other row no icon, 14sp and
 * normal weight.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.tellefen.common.utils.SizeUtils;

import java.util.List;

/**
 * @describe 书库左侧标签分类适配器
 */
public class ClassificationTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first tag is highlighted before any tap.
     */
    public int selectPosition = 0;

    public ClassificationTagAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void notifyDateState(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, String s) {
        int adapterPosition = holder.getLayoutPosition();
        TextView classficationName = holder.getView(R.id.textView_classificationName);
        classficationName.setText(s);
        // Each property is set in both branches, so a recycled row never keeps a previous
        // selection's style.
        if (selectPosition == adapterPosition) {
            classficationName.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.dynamic_title_top_icon, 0, 0);
            classficationName.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.INSTANCE.sp2px(getContext(), 18));
            classficationName.getPaint().setFakeBoldText(true);
        } else {
            classficationName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            classficationName.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.INSTANCE.sp2px(getContext(), 14));
            classficationName.getPaint().setFakeBoldText(false);
        }
    }
}
