package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class ShareRequestBean extends BaseRequestParams {

    public String contentId;
    /**
     * type is an int and is sent as 0 when unset.
     */
    public int type;
}
