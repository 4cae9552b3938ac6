/*
 * Binds recommended-book cards. Each card shows a cover loaded through GlideLoadUtils, the title,
 * the author, a one-line intro, and the total like count as text.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.libraries.bookdetails.GetOrangeGirlRecommendBean;
import com.cyvanex.tellefen.R;

import java.util.List;

public class RecommendedByMaoNiangAdapter extends BaseQuickAdapter<GetOrangeGirlRecommendBean, BaseViewHolder> {
    public RecommendedByMaoNiangAdapter(int layoutResId, List<GetOrangeGirlRecommendBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GetOrangeGirlRecommendBean sourceBean) {
        // The intro stays empty when bookIntro is null or empty. Otherwise every newline is
        // removed, so "Line one\nLine two" shows as "Line oneLine two".
        String intro = "";
        if (!TextUtils.isEmpty(sourceBean.bookIntro)) {
            if (sourceBean.bookIntro.contains("\n")) {
                intro = sourceBean.bookIntro.replaceAll("\n", "");
            } else {
                intro = sourceBean.bookIntro;
            }
        }
        GlideLoadUtils.getInstance().glideLoad(getContext(), sourceBean.coverUrl, (ImageView) baseViewHolder.getView(R.id.shapeImageView_librariesbBook),false);
        baseViewHolder.setText(R.id.textView_librariesbBookName, sourceBean.bookTitle)
                .setText(R.id.textView_librariesbBookAuthorName, sourceBean.authorName)
                .setText(R.id.textView_librariesbBookIntro, intro)
                .setText(R.id.textView_librariesbBookGiveLike, sourceBean.totalLikeNum + "");
    }
}
