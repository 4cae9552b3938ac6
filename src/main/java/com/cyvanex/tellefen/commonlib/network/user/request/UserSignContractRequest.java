/*
 * Contract-signing request body holding an int agreementType, 0 until set, and a String proId,
 * null until set, each behind a getter and setter.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserSignContractRequest extends BaseRequestParams {
    private int agreementType;
    private String proId;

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
