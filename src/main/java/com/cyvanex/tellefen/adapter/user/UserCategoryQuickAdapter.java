/*
 * Binds question-category titles, choosing a smaller font size for longer ones.
 */
package com.cyvanex.tellefen.adapter.user;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.Utils;
import com.cyvanex.ksgb.fastread.model.user.UserCategoryBean;

import java.util.List;

/**
 * <p>
 * 问一问分类 adapter
 *
 */
public class UserCategoryQuickAdapter extends BaseQuickAdapter<UserCategoryBean.RowsBean, BaseViewHolder> {

    public UserCategoryQuickAdapter(int layoutResId, @Nullable List<UserCategoryBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserCategoryBean.RowsBean rowsBean) {
        TextView view = (TextView) helper.getView(R.id.textView_questionCategoryTitle);
        // Titles over 5 characters get 12sp and the rest, including a null title, get 13sp; a
        // 6-character title is set at 12sp and a 5-character one at 13sp.
        if (rowsBean.getTitle() != null && rowsBean.getTitle().length() > 5) {
            // sp2px already converts the size to pixels, so the size is applied with the pixel
            // unit to avoid scaling it twice.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getContext(), 12));
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getContext(), 13));
        }
        helper.setText(R.id.textView_questionCategoryTitle, rowsBean.getTitle());
    }
}
