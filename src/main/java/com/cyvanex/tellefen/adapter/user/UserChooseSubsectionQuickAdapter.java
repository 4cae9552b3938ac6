/*
 * Fills volume-choice rows, setting each title and its selected state from the item. The last row
 * gets a 220-pixel bottom margin and every other row is reset to 0. This leaves space after the
 * final row only.
 */
package com.cyvanex.tellefen.adapter.user;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.model.user.UserChooseSubsectionBean;
import com.cyvanex.tellefen.R;

import java.util.List;

public class UserChooseSubsectionQuickAdapter extends BaseQuickAdapter<UserChooseSubsectionBean, BaseViewHolder> {
    public UserChooseSubsectionQuickAdapter(int layoutResId, @Nullable List<UserChooseSubsectionBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserChooseSubsectionBean item) {
        // The cast to RecyclerView.LayoutParams below holds because this root view's parent is the
        // RecyclerView.
        ConstraintLayout constraintLayoutChooseSubsectionItem = (ConstraintLayout)helper.getView(R.id.constraintLayout_choose_subsection_item);
        ((TextView) helper.getView(R.id.textView_titleText)).setSelected(item.isCheck());
        helper.setText(R.id.textView_titleText,item.getVolumeTitle());
        // The last position is getData().size()-1; with five volumes, for example, position 4 gets
        // the margin. The value 220 is applied as raw pixels, not dp. Both branches write the
        // margin because holders are reused.
        if (helper.getAdapterPosition() == getData().size()-1) {
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) constraintLayoutChooseSubsectionItem.getLayoutParams();
            params.bottomMargin = 220;
            constraintLayoutChooseSubsectionItem.setLayoutParams(params);
        }else{
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) constraintLayoutChooseSubsectionItem.getLayoutParams();
            params.bottomMargin = 0;
            constraintLayoutChooseSubsectionItem.setLayoutParams(params);
        }
    }
}
