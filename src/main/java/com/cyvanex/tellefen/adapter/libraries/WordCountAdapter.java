/*
 * Shows word-count filter options with one highlighted choice. convert sets each option's name,
 * then picks the selected or unselected background by comparing the row's layout position with
 * selectPostion, which notifyData changes before redrawing.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.model.libraries.bookdetails.WordCountBean;
import com.cyvanex.tellefen.R;

import java.util.List;

public class WordCountAdapter extends BaseQuickAdapter<WordCountBean, BaseViewHolder> {

    /**
     * Index of the highlighted row; it starts at 0, so the first option is highlighted until
     * notifyData is called.
     */
    private int selectPostion = 0;

    public WordCountAdapter(int layoutResId, List<WordCountBean> list) {
        super(layoutResId, list);
    }

    public void notifyData(int position) {
        this.selectPostion = position;
        // A full refresh rebinds both the previously selected row and the new one, so their
        // backgrounds swap.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WordCountBean wordCountlistBean) {
        int postion = baseViewHolder.getLayoutPosition();
        TextView textView = baseViewHolder.getView(R.id.textViewn_wordCountSelect);
        textView.setText(wordCountlistBean.countName);
        if (postion == selectPostion) {
            textView.setBackgroundResource(R.drawable.classification_item_select_shape);
        } else {
            textView.setBackgroundResource(R.drawable.classification_item_unselect_shape);
        }

    }
}
