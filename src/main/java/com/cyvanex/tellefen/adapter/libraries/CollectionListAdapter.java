/*
 * Shows a popularity ranking of books. Each row is numbered from its adapter position and its
 * cover is loaded through GlideLoadUtils.
 */
package com.cyvanex.tellefen.adapter.libraries;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.libraries.bookdetails.GetBookRecommendPageBean;

import java.util.List;

/**
 * @describe 人气榜（收藏人数/点赞量）
 */
public class CollectionListAdapter extends BaseQuickAdapter<GetBookRecommendPageBean, BaseViewHolder> {
    public CollectionListAdapter(int layoutResId, @Nullable List<GetBookRecommendPageBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GetBookRecommendPageBean sourceBean) {
        // A one-based rank is written into the bean on each bind, so the first row's name reads
        // "1." followed by the title. A holder with no position gives 0.
        sourceBean.rankingNum = holder.getAdapterPosition() + 1;
        //书籍图片
        ShapeableImageView characterIV = holder.getView(R.id.shapeImageView_popularityListImage);
        GlideLoadUtils.getInstance().glideLoad(getContext(), sourceBean.coverUrl, characterIV, false);
        holder.setText(R.id.textView_popularityListBookName, sourceBean.rankingNum + "." + sourceBean.bookTitle)  //书籍名称
                .setText(R.id.textView_popularityListBookAuthorName, sourceBean.bookIntro); //书籍简介
    }
}
