/*
 * Paged chapter-list request body: the inherited paging fields plus a book id and an order string
 * that defaults to ascending.
 */
package com.cyvanex.tellefen.ui.readercore.params;

import com.cyvanex.tellefen.ui.readercore.basemvp.bean.PageRequestParams;

public class BookPageParams extends PageRequestParams{
    public static final String ORDER_ASC = "order asc";
    public static final String ORDER_DESC = "order desc";

    public String book_id;
    public String order_by = ORDER_ASC;
}
