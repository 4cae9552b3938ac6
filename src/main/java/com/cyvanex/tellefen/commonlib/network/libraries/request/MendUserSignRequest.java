/*
 * Shared by the sign-in client: one call sets counts only, another sets dayNum only.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class MendUserSignRequest extends BaseRequestParams {

    public String counts;

    public Integer dayNum;
}
