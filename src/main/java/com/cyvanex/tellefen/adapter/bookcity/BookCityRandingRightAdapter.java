/*
 * Binds one entry of a ranking list: title, author, a 1-based rank number, the cover and a score
 * line. The position id given to the constructor selects how the score line is formatted, so one
 * adapter class can serve several ranking lists. The rank colour depends only on the row's
 * position.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.text.Html;
import android.widget.TextView;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.bookcity.RecommendBookListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BookCityRandingRightAdapter extends BaseQuickAdapter<RecommendBookListBean.RowsBean, BaseViewHolder> {
    /**
     * Fixed at construction; convert branches on it for every row to choose the score format.
     */
    private int mPosition_id = 0;

    public BookCityRandingRightAdapter(int layoutResId, @Nullable List<RecommendBookListBean.RowsBean> data, int position_id) {
        super(layoutResId, data);
        this.mPosition_id = position_id;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RecommendBookListBean.RowsBean item) {
        TextView title = helper.findView(R.id.title);
        TextView author = helper.findView(com.cyvanex.tellefen.R.id.author);
        TextView rankingNum = helper.findView(com.cyvanex.tellefen.R.id.ranking_num);
        TextView status = helper.findView(com.cyvanex.tellefen.R.id.status);
        RoundedImageView cover = helper.findView(com.cyvanex.tellefen.R.id.cover);
        title.setText(item.book_title);
        author.setText(item.author_name);
        // The rank is the adapter position plus one, so the row at position 0 reads 1.
        rankingNum.setText(helper.getAdapterPosition()+1+"");
        GlideImageLoader.load(item.cover_url,cover);
        // Positions 0 to 2 (ranks 1 to 3) take the theme colour. Every later rank is drawn in the
        // grey color_999999.
        if (helper.getAdapterPosition()<3){
            rankingNum.setTextColor(getContext().getResources().getColor(com.cyvanex.tellefen.R.color.theme));
        }else {
            rankingNum.setTextColor(getContext().getResources().getColor(com.cyvanex.tellefen.R.color.color_999999));
        }
        String str = item.score;
        // Ids 13, 14 and 15 expect score as "A-B". A is wrapped in an #FF5A41 font tag and B
        // follows uncoloured. Anything after a second '-' is dropped, and a score with no '-'
        // makes parts[1] throw.
        if (mPosition_id ==13){
            String[] parts = str.split("-");
            String coloredPart = "<font color='#FF5A41'>"+parts[0]+"</font>";
            // With a score of "8.9-views", the status reads 8.9 in #FF5A41 followed by views,
            // rendered through Html.fromHtml.
            status.setText(Html.fromHtml(coloredPart+parts[1]));

        }else if (mPosition_id ==14){
            String[] parts = str.split("-");
            String coloredPart = "<font color='#FF5A41'>"+parts[0]+"</font>";
            status.setText(Html.fromHtml(coloredPart+parts[1]));
        }else if (mPosition_id ==15){
            String[] parts = str.split("-");
            String coloredPart = "<font color='#FF5A41'>"+parts[0]+"</font>";
            status.setText(Html.fromHtml(coloredPart+parts[1]));
        }else if (mPosition_id ==1){
            status.setTextColor(getContext().getResources().getColor(com.cyvanex.tellefen.R.color.color_ff5a41));
            status.setText(item.score);
        }else if (mPosition_id ==2){
            status.setTextColor(getContext().getResources().getColor(com.cyvanex.tellefen.R.color.color_ff5a41));
            status.setText(item.score);
        }else if (mPosition_id ==3){
            status.setTextColor(getContext().getResources().getColor(com.cyvanex.tellefen.R.color.color_ff5a41));
            status.setText(item.score);
        }
    }
}
