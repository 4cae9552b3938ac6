/*
 * Binds one ranking entry: a background that marks the top three, the one-based rank number, the
 * title, the cover, and a grade line that shows the score or, if there is none, the author name.
 * The grade view's original text colors are kept in mScoreColors, so a score row can restore them
 * after a recycled view was turned gray.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.RoundImageView;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BookCitySelectedType2Adapter extends BaseQuickAdapter<BookCitySelectTopInfoBean, BaseViewHolder> {

    /**
     * Taken once from the first bound grade view, before any gray is applied, and reused for every
     * row that shows a score.
     */
    private ColorStateList mScoreColors;


    public BookCitySelectedType2Adapter(int layoutResId, @Nullable List<BookCitySelectTopInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BookCitySelectTopInfoBean boy) {
        ImageView background = helper.findView(R.id.beijing);
        // Adapter positions 0, 1 and 2 get bookcity_ranking; position 3 and later get
        // bookcity_ranking2.
        if (helper.getAdapterPosition() > 2) {
            background.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.bookcity_ranking2));
        } else {
            background.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.bookcity_ranking));
        }
        //优先显示口碑评分 再显示作者名称
        TextView grade = helper.getView(R.id.grade);
        if (mScoreColors == null) {
            mScoreColors = grade.getTextColors();
        }
        if (TextUtils.isEmpty(boy.getScore())) {
            // The author name fallback is drawn in gray. The score uses the layout's original
            // color.
            helper.setTextColor(R.id.grade, getContext().getResources().getColor(R.color.color_999999));
            helper.setText(R.id.grade, boy.getAuthor_name());
        } else {
            grade.setTextColor(mScoreColors);
            helper.setText(R.id.grade, boy.getScore());
        }
        // The rank is one-based: position 0 shows 1, position 4 shows 5.
        helper.setText(R.id.num, (helper.getAdapterPosition() + 1) + "");
        helper.setText(R.id.book_name, boy.getBook_title());

        RoundImageView image = helper.findView(R.id.Cover);
        GlideImageLoader.load(boy.getCover_url(), image);
    }
}
