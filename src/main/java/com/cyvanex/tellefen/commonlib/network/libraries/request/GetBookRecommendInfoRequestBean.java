/*
 * Paging request with preference id and style ints, all defaulting to 0.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class GetBookRecommendInfoRequestBean extends BaseRequestParams {

    public int pageSize;
    public int pageNum;
    public int preferenceId;
    public int style;

}
