/*
 * Request body for a paged list call: page number, page size, type and call_back_id are all public
 * String fields with no accessors, set directly by callers.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.requsetbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class MakeMoneyPreviousListRequest extends BaseRequestParams {

    public String pageNum;
    public String pageSize;
    public String type;
    public String call_back_id;
}
