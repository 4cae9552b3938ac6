/*
 * Fills each new-book row with the book's title and with its cover, loaded from coverUrl through
 * GlideLoadUtils.
 */
package com.cyvanex.tellefen.adapter.libraries;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.libraries.bookdetails.GetBookRecommendInfoBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * @description 寻宝新书
 */
public class TreasureNewBookAdapter extends BaseQuickAdapter<GetBookRecommendInfoBean, BaseViewHolder> {

    public TreasureNewBookAdapter(int layoutResId, @Nullable List<GetBookRecommendInfoBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, GetBookRecommendInfoBean item) {

        // The final false argument goes to GlideLoadUtils unchanged; every glideLoad call in these
        // adapters passes the same value.
        GlideLoadUtils.getInstance().glideLoad(getContext(),item.coverUrl,helper.getView(R.id.shapeImageView_bookImage),false);
        helper.setText(R.id.textView_bookName,item.bookTitle);
    }
}
