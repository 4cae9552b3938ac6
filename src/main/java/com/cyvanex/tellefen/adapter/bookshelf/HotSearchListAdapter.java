/*
 * Binds each hot-search word row into a list item: the word, its rank, its heat number and an
 * optional tag icon chosen by search_type. The library calls convert once for each bound row.
 * Recycled views keep whatever state the previous row left, so each branch sets the views it owns.
 */
package com.cyvanex.tellefen.adapter.bookshelf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewGoneAndShowUtils;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfHotSearchWordBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HotSearchListAdapter extends BaseQuickAdapter<BookShelfHotSearchWordBean.RowsBean, BaseViewHolder> {

    private int position = 0;

    public HotSearchListAdapter(int layoutResId, @Nullable List<BookShelfHotSearchWordBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, BookShelfHotSearchWordBean.RowsBean item) {

        holder.setText(R.id.textView_searchHotBookName,item.hot_name);
        // The rank is the row's position in the data plus one, so the first row shows 1 and the
        // second shows 2.
        holder.setText(R.id.textView_searchHotPositon,holder.getLayoutPosition()-getHeaderLayoutCount()+1+"");
        // Appending "" turns hot_num into a string, so it is shown as text; for example, 1520
        // becomes "1520".
        holder.setText(R.id.textView_searchHotHeatNumber,item.hot_num+"");
        // A value of 0 hides the tag view, and 1 and 2 show it with different icons; any other
        // value leaves the view as the recycled row left it.
        switch (item.search_type){
            case 0:
                ViewGoneAndShowUtils.getInstance().gone(holder.getView(R.id.textView_searchHotType));
                break;
            case 1:
                ViewGoneAndShowUtils.getInstance().visible(holder.getView(R.id.textView_searchHotType));
                holder.setImageResource(R.id.textView_searchHotType, R.mipmap.ic_search_hot_new);
                break;
            case 2:
                ViewGoneAndShowUtils.getInstance().visible(holder.getView(R.id.textView_searchHotType));
                holder.setImageResource(R.id.textView_searchHotType, R.mipmap.ic_search_hot_hot);
                break;
            default:break;
        }
        position ++;
    }

    /**
     * Left empty, so a change notified with a payload does not rewrite the row's views.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder holder, BookShelfHotSearchWordBean.RowsBean item, @NotNull List<?> payloads) {

    }
}
