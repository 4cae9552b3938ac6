/*
 * Highlights one selected entry in a row of second-level categories. selectPosition holds the
 * chosen row, and notifyDateState stores a new one and rebinds every row. convert compares each
 * row's layout position with it and applies either the selected style (top icon, 18sp, fake bold)
 * or the plain style (no icon, 16sp, normal weight).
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
import com.tellefen.model.libraries.bookdetails.GetAllCategoryBean;

import java.util.List;

/**
 * @describe 书库二级分类适配器
 */
public class ClassificationAdapter extends BaseQuickAdapter<GetAllCategoryBean, BaseViewHolder> {
    public int selectPosition = 0;

    public ClassificationAdapter(int layoutResId, @Nullable List<GetAllCategoryBean> data) {
        super(layoutResId, data);
    }

    /**
     * Call this after a tap. notifyDataSetChanged is needed because both the old and the new
     * selected rows must restyle.
     */
    public void notifyDateState(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, GetAllCategoryBean bean) {
        int adapterPosition = holder.getLayoutPosition();
        TextView classficationName = holder.getView(R.id.textView_classificationName);
        classficationName.setText(bean.name);
        // Both branches set the icon, size and boldness, because a recycled view would otherwise
        // keep the look of the row it last showed.
        if (selectPosition == adapterPosition) {
            classficationName.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.dynamic_title_top_icon, 0, 0);
            // sp2px converts to pixels first, so the size is applied in COMPLEX_UNIT_PX and is not
            // scaled a second time.
            classficationName.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.INSTANCE.sp2px(getContext(), 18));
            classficationName.getPaint().setFakeBoldText(true);
        } else {
            classficationName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            classficationName.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.INSTANCE.sp2px(getContext(), 16));
            classficationName.getPaint().setFakeBoldText(false);
        }
    }
}
