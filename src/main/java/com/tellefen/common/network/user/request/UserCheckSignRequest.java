/*
 * Request params holding a single agreement number string, which stays null until setAgreementNo
 * is called.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserCheckSignRequest extends BaseRequestParams {

    private String agreementNo;

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }
}
