/*
 * Paging request for one book's inset items: book id, page number and page size.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class InsetDetailsRequestBean extends BaseRequestParams {

    public String bookId;
    public int pageNum;
    public int pageSize;
}
