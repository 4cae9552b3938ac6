/*
 * Binds a must-read ranking list. Each row gets a rank badge background, a 1-based number, the
 * cover, the title and the author name in grey. The context passed to the constructor is kept for
 * the drawable and colour lookups.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.RoundImageView;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityMallBookInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BookCityRequiredReadingAdapter extends BaseQuickAdapter<BookCityMallBookInfoBean, BaseViewHolder> {
    private Context mContext;

    public BookCityRequiredReadingAdapter(int layoutResId, @Nullable List<BookCityMallBookInfoBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BookCityMallBookInfoBean item) {
        ImageView beijing = helper.findView(R.id.beijing);
        // Positions 0 to 2 (ranks 1 to 3) get bookcity_ranking, and every later row gets
        // bookcity_ranking2. Both branches set a drawable, so a recycled view always receives the
        // badge for its current position.
        if (helper.getAdapterPosition() > 2) {
            beijing.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bookcity_ranking2));
        } else {
            beijing.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bookcity_ranking));
        }
        TextView title = helper.findView(R.id.title);
        TextView num = helper.findView(R.id.num);
        RoundImageView cover = helper.findView(R.id.cover);
        GlideImageLoader.load(item.cover_url, cover);
        // The number is the position plus one, so the fourth row shows 4 on the second badge
        // style.
        num.setText(helper.getAdapterPosition() + 1 + "");
        title.setText(item.book_title);
        TextView grade = helper.findView(R.id.grade);
        // The grade view shows the author name here, always in the grey color_999999.
        grade.setTextColor(mContext.getResources().getColor(R.color.color_999999));

        grade.setText(item.getAuthor_name());


    }
}
