/*
 * Public pageNum and type fields with no accessors, both 0 until assigned.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class GetMessageListRequestBean extends BaseRequestParams {
    public int pageNum;
    public int type;
}
