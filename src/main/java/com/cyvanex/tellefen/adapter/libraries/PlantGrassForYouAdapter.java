/*
 * Binds recommended books into rows showing cover, title, author, a one-line intro and a like
 * count.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.libraries.bookdetails.GetOrangeGirlRecommendBean;

import java.util.List;

/**
 * @describe 为你种草
 */
public class PlantGrassForYouAdapter extends BaseQuickAdapter<GetOrangeGirlRecommendBean, BaseViewHolder> {
    public PlantGrassForYouAdapter(int layoutResId, @Nullable List<GetOrangeGirlRecommendBean> data) {
        super(layoutResId, data);
    }

    /**
     * Holds the intro text of the most recently bound row and is reset on each convert call.
     */
    public String s;

    @Override
    public void convert(@NonNull BaseViewHolder holder, GetOrangeGirlRecommendBean sourceBean) {
        s = "";
        // A null intro stays "". Only line feeds are removed, so "a\nb" becomes "ab" and the intro
        // reads as one line.
        if (sourceBean.bookIntro != null) {
            s = sourceBean.bookIntro.replaceAll("\n", "");
        }
        GlideLoadUtils.getInstance().glideLoad(getContext(), sourceBean.coverUrl,
                (ImageView) holder.getView(R.id.shapeImageView_librariesbBook), false);

        // totalLikeNum is joined with "" so that text, not a number, is passed to setText.
        holder.setText(R.id.textView_librariesbBookName, sourceBean.bookTitle)  //书籍名称
                .setText(R.id.textView_librariesbBookAuthorName, sourceBean.authorName) //作者
                .setText(R.id.textView_librariesbBookIntro, s)//书籍简介
                .setText(R.id.textView_librariesbBookGiveLike, sourceBean.totalLikeNum + "");//书籍点赞数量
    }
}
