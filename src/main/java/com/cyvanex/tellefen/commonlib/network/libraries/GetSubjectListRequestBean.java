/*
 * Paging body for getSubjectList; both ints default to 0 when unset.
 */
package com.cyvanex.tellefen.commonlib.network.libraries;

import com.cyvanex.config.base.BaseRequestParams;

public class GetSubjectListRequestBean extends BaseRequestParams {
    public int pageNum;
    public int pageSize;
}
