/*
 * Binds ranked book entries into RecyclerView rows through BaseQuickAdapter. For each row, convert
 * writes a 1-based rank onto the bean, loads the cover through GlideLoadUtils, and shows
 * "rank.title" above the intro text.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.libraries.bookdetails.GetOrangeGirlRecommendBean;
import com.cyvanex.tellefen.R;

import java.util.List;

public class BlackHorseListAdapter extends BaseQuickAdapter<GetOrangeGirlRecommendBean, BaseViewHolder> {

    public BlackHorseListAdapter(int layoutResId, List<GetOrangeGirlRecommendBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GetOrangeGirlRecommendBean getOrangeGirlRecommendBean) {
        // The rank comes from the holder's adapter position, so position 0 gives rank 1, and
        // position 4 gives rank 5 and the label "5.title". The value is written back into the bean
        // each time the row is bound.
        getOrangeGirlRecommendBean.rankingNum = baseViewHolder.getAdapterPosition() + 1;
        GlideLoadUtils.getInstance().glideLoad(getContext(), getOrangeGirlRecommendBean.coverUrl, (ImageView) baseViewHolder.getView(R.id.shapeImageView_popularityListImage),false);
        baseViewHolder.setText(R.id.textView_popularityListBookName, getOrangeGirlRecommendBean.rankingNum + "." +getOrangeGirlRecommendBean.bookTitle)
                .setText(R.id.textView_popularityListBookAuthorName, getOrangeGirlRecommendBean.bookIntro);
    }
}
