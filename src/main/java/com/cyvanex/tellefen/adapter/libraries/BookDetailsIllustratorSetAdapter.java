/*
 * Shows a book's illustration images in a RecyclerView. For each BookDetailInsetDetailsBean row,
 * convert loads insetUrl into the row's ShapeableImageView through GlideLoadUtils, and sets no
 * other views.
 */
package com.cyvanex.tellefen.adapter.libraries;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.libraries.bookdetails.BookDetailInsetDetailsBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

import java.util.List;

public class BookDetailsIllustratorSetAdapter extends BaseQuickAdapter<BookDetailInsetDetailsBean, BaseViewHolder> {
    public BookDetailsIllustratorSetAdapter(int layoutResId, List<BookDetailInsetDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BookDetailInsetDetailsBean bookDetailInsetDetailsBean) {
        // getView is assigned straight to a ShapeableImageView, so the item layout must hold that
        // type under this id, or binding fails with a ClassCastException.
        ShapeableImageView shapeableImageView = baseViewHolder.getView(R.id.shapeImageView_bookeDetails);
        GlideLoadUtils.getInstance().glideLoad(getContext(), bookDetailInsetDetailsBean.insetUrl, shapeableImageView, false);
    }
}
