/*
 * Paging request that starts at page 1 with 20 items per page unless a caller changes the fields.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.bean;

public class PageRequestParams {
    public int page = 1;
    public int num = 20;
}
