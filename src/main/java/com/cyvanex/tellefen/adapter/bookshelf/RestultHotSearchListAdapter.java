/*
 * Binds hot-search words for the search-result grid. Each row shows the word and a rank taken from
 * its layout position. Unlike HotSearchListAdapter, the tag view is always hidden.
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

public class RestultHotSearchListAdapter extends BaseQuickAdapter<BookShelfHotSearchWordBean.RowsBean, BaseViewHolder> {
    private int position=0;
    public RestultHotSearchListAdapter(int layoutResId, @Nullable List<BookShelfHotSearchWordBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, BookShelfHotSearchWordBean.RowsBean item) {
        holder.setText(R.id.textView_searchHotBookName,item.hot_name);
        // The rank comes from the item's position in the list, so the first item shows 1.
        holder.setText(R.id.textView_searchHotPositon,""+(holder.getLayoutPosition()-getHeaderLayoutCount()+1));
        // Hidden on every bind, so a recycled view never shows a tag.
        ViewGoneAndShowUtils.getInstance().gone(holder.getView(R.id.textView_searchHotType));
        position ++;
    }

    /**
     * Left empty, so payload-only updates keep the row as it was last bound.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder holder, BookShelfHotSearchWordBean.RowsBean item, @NotNull List<?> payloads) {

    }
}
