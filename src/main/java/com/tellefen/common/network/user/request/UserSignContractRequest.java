/*
 * Request params that name an item by proId and carry an int agreement type, read and written
 * through plain accessors; agreementType is 0 until set.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserSignContractRequest extends BaseRequestParams {
    private String proId;

    private int agreementType;

    public int getAgreementType() {
        return agreementType;
    }

    public String getProId() {
        return proId;
    }

    public void setAgreementType(int agreementType) {
        this.agreementType = agreementType;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }
}
