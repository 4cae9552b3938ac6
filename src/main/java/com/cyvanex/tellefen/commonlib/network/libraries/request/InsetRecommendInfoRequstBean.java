/*
 * Paging request whose pageSize starts at 4, with an int style code.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class InsetRecommendInfoRequstBean extends BaseRequestParams {
    public int pageNum;
    public int pageSize =4;
    public int style;
}
