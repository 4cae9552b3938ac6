/*
 * Binds ranked GetBookRecommendPageBean entries into RecyclerView rows. For each row, convert
 * stores a 1-based rank on the bean, loads the cover through GlideLoadUtils, and shows
 * "rank.title" with the intro below it.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.libraries.bookdetails.GetBookRecommendPageBean;
import com.cyvanex.tellefen.R;

import java.util.List;

public class PopularityListAdapter extends BaseQuickAdapter<GetBookRecommendPageBean, BaseViewHolder> {
    private static final String TAG = "PopularityListAdapter";

    public PopularityListAdapter(int layoutResId, List<GetBookRecommendPageBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GetBookRecommendPageBean getOrangeGirlRecommendBean) {
        // The rank is the adapter position plus one; for example, the row at position 2 becomes
        // rank 3 and is labelled "3.title". The rank is rewritten into the bean on every bind.
        getOrangeGirlRecommendBean.rankingNum = baseViewHolder.getAdapterPosition() + 1;
        GlideLoadUtils.getInstance().glideLoad(getContext(), getOrangeGirlRecommendBean.coverUrl, (ImageView) baseViewHolder.getView(R.id.shapeImageView_popularityListImage),false);
        baseViewHolder.setText(R.id.textView_popularityListBookName, getOrangeGirlRecommendBean.rankingNum + "." +getOrangeGirlRecommendBean.bookTitle)
                .setText(R.id.textView_popularityListBookAuthorName, getOrangeGirlRecommendBean.bookIntro);
    }
}
