/*
 * Adds a page count, readable by getter only, to the inherited list bean.
 */
package com.cyvanex.ksgb.fastread.model.booknest;

import java.io.Serializable;

public class BookNestPargraphBean extends BookNestDynamicListBean implements Serializable {
    private int pages;

    public int getPages() {
        return pages;
    }
}
