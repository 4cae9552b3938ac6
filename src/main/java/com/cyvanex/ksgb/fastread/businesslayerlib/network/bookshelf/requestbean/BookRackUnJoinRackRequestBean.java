/*
 * Paged search request; content_type is boxed so it may stay null, while pageSize is fixed at 10.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class BookRackUnJoinRackRequestBean extends BaseRequestParams{

    public int pageNum;
    public String search;
    public Integer content_type;
    private final int pageSize = 10;
}
