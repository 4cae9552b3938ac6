/*
 * One public int type, 0 until assigned, with the common fields.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class UpdateUnreadMessageRequestBean extends BaseRequestParams {
    public int type;
}
