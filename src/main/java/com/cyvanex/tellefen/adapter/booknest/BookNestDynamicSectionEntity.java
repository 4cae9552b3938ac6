/*
 * Wraps a RowsBean with a flag that tells a sectioned list whether the entry renders as a header
 * or as a normal item; both are fixed at construction.
 */
package com.cyvanex.tellefen.adapter.booknest;

import com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean;

public class BookNestDynamicSectionEntity extends com.chad.library.adapter.base.entity.JSectionEntity {
    private boolean isHeader;
    private BookNestDynamicListBean.RowsBean rowsBean;

    public BookNestDynamicSectionEntity(boolean isHeader, BookNestDynamicListBean.RowsBean rowsBean) {
        this.isHeader = isHeader;
        this.rowsBean = rowsBean;
    }

    public BookNestDynamicListBean.RowsBean getRowsBean() {
        return rowsBean;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
