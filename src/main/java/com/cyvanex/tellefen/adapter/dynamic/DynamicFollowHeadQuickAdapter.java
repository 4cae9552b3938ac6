/*
 * List adapter for followed-user heads that binds each user's name and avatar image and indents
 * only the item at adapter position 0.
 */
package com.cyvanex.tellefen.adapter.dynamic;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.cyvanex.model.dynamic.DynamicFollowHeadBean;
import com.cyvanex.tellefen.R;

import java.util.List;

public class DynamicFollowHeadQuickAdapter extends BaseQuickAdapter<DynamicFollowHeadBean, BaseViewHolder> {


    public DynamicFollowHeadQuickAdapter(int layoutResId, @Nullable List<DynamicFollowHeadBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicFollowHeadBean item) {
        // The margin is set in both branches because item views are recycled; without the reset to
        // 0, a view first used at position 0 would keep its 40 pixel indent at other positions.
        if (0 == helper.getAdapterPosition()) {
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            layoutParams.leftMargin = 40;
            helper.itemView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            layoutParams.leftMargin = 0;
            helper.itemView.setLayoutParams(layoutParams);
        }
        helper.setText(R.id.textView_headUserName, item.getUserName());
        // The avatar URL is loaded into the circle image view through the shared Glide helper,
        // using the adapter's context.
        GlideLoadUtils.getInstance().glideMyUserHeadLoad(getContext(), item.getHeadimgurl(), (ImageView) helper.getView(R.id.circleImageView_followHead));
    }
}
