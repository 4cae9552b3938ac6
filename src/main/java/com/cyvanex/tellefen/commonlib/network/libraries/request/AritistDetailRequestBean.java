/*
 * Request body holding one inset id in a private field, read and written only through its getter
 * and setter.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class AritistDetailRequestBean extends BaseRequestParams {

    private String insetId;

    public String getInsetId() {
        return insetId;
    }

    public void setInsetId(String insetId) {
        this.insetId = insetId;
    }
}
