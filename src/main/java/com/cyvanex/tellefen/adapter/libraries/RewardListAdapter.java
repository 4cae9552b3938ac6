/*
 * Binds ranked GetBookRecommendPageBean entries into RecyclerView rows. For each row, convert sets
 * a 1-based rank on the bean, loads the cover through GlideLoadUtils, and shows "rank.title" above
 * the intro.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.libraries.bookdetails.GetBookRecommendPageBean;
import com.cyvanex.tellefen.R;

import java.util.List;

public class RewardListAdapter extends BaseQuickAdapter<GetBookRecommendPageBean, BaseViewHolder> {
    public RewardListAdapter(int layoutResId, List<GetBookRecommendPageBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GetBookRecommendPageBean getBookRecommendPageBean) {
        // The rank is the adapter position plus one, so the first row reads "1.title", and the
        // value is stored back onto the bean at every bind.
        getBookRecommendPageBean.rankingNum = baseViewHolder.getAdapterPosition() + 1;
        GlideLoadUtils.getInstance().glideLoad(getContext(), getBookRecommendPageBean.coverUrl, (ImageView) baseViewHolder.getView(R.id.shapeImageView_popularityListImage),false);
        baseViewHolder.setText(R.id.textView_popularityListBookName, getBookRecommendPageBean.rankingNum + "." +getBookRecommendPageBean.bookTitle)
                .setText(R.id.textView_popularityListBookAuthorName, getBookRecommendPageBean.bookIntro);
    }
}
