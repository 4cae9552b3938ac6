/*
 * Renders a numbered ranking list. Each row gets its cover through GlideLoadUtils, a 1-based rank
 * coloured by position, the title, and a finished-or-serial label derived from writingProcess.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.libraries.bookdetails.GetBookRecommendInfoBean;
import com.cyvanex.tellefen.R;

import java.util.List;

public class LibrarySoaringListQuickAdapter extends BaseQuickAdapter<GetBookRecommendInfoBean, BaseViewHolder> {
    public LibrarySoaringListQuickAdapter(int layoutResId, @Nullable List<GetBookRecommendInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GetBookRecommendInfoBean item) {
        GlideLoadUtils.getInstance().glideLoad(getContext(), item.coverUrl, (ImageView) helper.getView(R.id.bookStore_soarBookPic), false);
        // Adapter positions 0, 1 and 2 each get their own colour and every later row gets
        // color_333333; for example, position 1 shows "2" in color_FE912A. Only a writingProcess
        // of 1 selects main_end_txt, and any other value shows main_serial_txt.
        helper.setText(R.id.bookStore_soarBookNum, String.valueOf(helper.getAdapterPosition() + 1))
                .setTextColorRes(R.id.bookStore_soarBookNum, helper.getAdapterPosition() == 0 ? R.color.color_FF6F55 : helper.getAdapterPosition() == 1 ? R.color.color_FE912A : helper.getAdapterPosition() == 2 ? R.color.color_F8B436 : R.color.color_333333)
                .setText(R.id.bookStore_soarBookName, item.bookTitle)
                .setText(R.id.bookStore_soarBookState, item.writingProcess == 1 ? getContext().getString(R.string.main_end_txt) : getContext().getString(R.string.main_serial_txt));
    }
}
