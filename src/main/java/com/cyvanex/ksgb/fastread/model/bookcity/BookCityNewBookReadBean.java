/*
 * One page of new-book results. current and pages give the paging position, and the books are
 * split across row_1 and row_2. Both lists hold BookCitySelectTopInfoBean, the same element type
 * that BookCitySelectTopBean.RowsBean's four-argument constructor takes for its own row_1 and
 * row_2.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the new-book block at the bottom of the featured page.
 */
public class BookCityNewBookReadBean implements Serializable {
    /**
     * The fields are private and reached only through the accessors; the lists stay null until
     * set.
     */
    private int current;
    private int pages;
    private List<BookCitySelectTopInfoBean> row_1;
    private List<BookCitySelectTopInfoBean> row_2;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<BookCitySelectTopInfoBean> getRow_1() {
        return row_1;
    }

    public void setRow_1(List<BookCitySelectTopInfoBean> row_1) {
        this.row_1 = row_1;
    }

    public List<BookCitySelectTopInfoBean> getRow_2() {
        return row_2;
    }

    public void setRow_2(List<BookCitySelectTopInfoBean> row_2) {
        this.row_2 = row_2;
    }
}
