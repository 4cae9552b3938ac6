/*
 * Shows each recommended role as a tile with its inset image and role name, loading the image
 * through the shared GlideLoadUtils loader instead of Glide directly. The marker image view in the
 * layout is hidden for every row.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.libraries.bookdetails.InsetRecommendInfoBean;

import java.util.List;

/**
 * @describe 精选标签的角色广场adapter
 */
public class CharacterOfTheAdapter extends BaseQuickAdapter<InsetRecommendInfoBean.SourceBean, BaseViewHolder> {
    public CharacterOfTheAdapter(int layoutResId, @Nullable List<InsetRecommendInfoBean.SourceBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, InsetRecommendInfoBean.SourceBean sourceBean) {
        // getView is generic, so the result is cast to ImageView to match what glideLoad takes.
        GlideLoadUtils.getInstance().glideLoad(getContext(), sourceBean.insetUrl, (ImageView) holder.getView(R.id.shapeImageView_characterOfThe), false);
        ImageView isSSR = holder.getView(R.id.imageView_characterOfTheSSR);
        // This is set on every bind, so a recycled row never shows the marker, whatever item it
        // held before.
        isSSR.setVisibility(View.GONE);
        holder.setText(R.id.textView_characterOfTheBookName, sourceBean.roleName); //角色姓名
    }
}
