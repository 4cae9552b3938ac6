/*
 * Paging request by a tags string; pageSize starts at 4 unless the caller overwrites it.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class GetDynamicListByTagRuestBean extends BaseRequestParams {

    public String tags;
    public int pageSize=4;
    public int pageNum;
}
