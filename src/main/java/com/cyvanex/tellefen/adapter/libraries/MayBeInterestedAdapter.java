/*
 * Shows "may be interested" book suggestions as cover-and-title rows. convert looks up the row's
 * ShapeableImageView, then loads the bean's cover through GlideLoadUtils and sets its title.
 */
package com.cyvanex.tellefen.adapter.libraries;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.libraries.bookdetails.MayBeInterestedBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

import java.util.List;

public class MayBeInterestedAdapter extends BaseQuickAdapter<MayBeInterestedBean, BaseViewHolder> {
    public MayBeInterestedAdapter(int layoutResId, List<MayBeInterestedBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MayBeInterestedBean mayBeInterestedBean) {
        ShapeableImageView shapeableImageView = baseViewHolder.getView(R.id.shapeImageView_bookImage);
        // A null bean skips all binding, so the row keeps whatever cover and title it already
        // shows.
        if (mayBeInterestedBean!=null){
            GlideLoadUtils.getInstance().glideLoad(getContext(),mayBeInterestedBean.coverUrl,shapeableImageView,false);
            baseViewHolder.setText(R.id.textView_bookName,mayBeInterestedBean.bookTitle);
        }
    }
}
