package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class ReaderBookGiveLikeRequestBean extends BaseRequestParams {

    /**
     * commentId and type are ints and default to 0 when unset.
     */
    public int commentId;
    public int type;
}
