/*
 * Binds recommended books into a RecyclerView, showing each cover, loaded through GlideLoadUtils,
 * together with the book title. It reads the same bean fields and view ids as GoodLookAdapter.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.libraries.bookdetails.GetBookRecommendInfoBean;
import com.cyvanex.tellefen.R;

import java.util.List;

public class IntoThePitAdapter extends BaseQuickAdapter<GetBookRecommendInfoBean, BaseViewHolder> {
    public IntoThePitAdapter(int layoutResId, List<GetBookRecommendInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GetBookRecommendInfoBean sourceBean) {
        // The view under this id is cast to ImageView, so the supplied layout must hold an
        // ImageView or a subclass there.
        GlideLoadUtils.getInstance().glideLoad(getContext(), sourceBean.coverUrl, (ImageView) baseViewHolder.getView(R.id.shapeImageView_intoThePit), false);
        baseViewHolder.setText(R.id.textView_intoThePit, sourceBean.bookTitle);
    }

}
