/*
 * Request body carrying one agreementNo String, declared below its getter and setter.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserCheckSignRequest  extends BaseRequestParams {

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    /**
     * Null until setAgreementNo is called.
     */
    private String agreementNo;
}
