/*
 * Paging request holding page number and size plus a style string.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class AuthorRecommendInfoRequestBean extends BaseRequestParams {

    public int pageNum;
    public String style;
    public int pageSize;
}
