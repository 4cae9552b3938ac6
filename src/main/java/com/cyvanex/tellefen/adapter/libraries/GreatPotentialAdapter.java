/*
 * Shows recommended books as tiles of cover image and title, loading covers through
 * GlideLoadUtils.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.libraries.bookdetails.GetBookRecommendInfoBean;

import java.util.List;

public class GreatPotentialAdapter extends BaseQuickAdapter<GetBookRecommendInfoBean, BaseViewHolder> {
    public GreatPotentialAdapter(int layoutResId, @Nullable List<GetBookRecommendInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GetBookRecommendInfoBean sourceBean) {
        // A null or empty cover URL becomes "", so the loader gets no null from this call. A
        // non-empty URL passes through unchanged.
        String bookImage = (TextUtils.isEmpty(sourceBean.coverUrl) ? "" : sourceBean.coverUrl);
        GlideLoadUtils.getInstance().glideLoad(getContext(), bookImage,
                (ImageView) holder.getView(R.id.shapeImageView_bookImage), false);
        holder.setText(R.id.textView_bookName, sourceBean.bookTitle);//          文章名字
    }
}
