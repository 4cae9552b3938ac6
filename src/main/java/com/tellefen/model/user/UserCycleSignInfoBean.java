/*
 * Reports through the int isSign whether an agreement is signed, and keeps the agreement number,
 * next pay time and fee as strings. Each is a public field mirrored by accessors.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserCycleSignInfoBean implements Serializable {

    public int isSign;
    public String agreementNo;
    /**
     * Stored as text: this class parses no dates, so a caller has to parse the string itself in
     * the format the server sends.
     */
    public String nextPayTime;
    public String totalFee;

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getNextPayTime() {
        return nextPayTime;
    }

    public void setNextPayTime(String nextPayTime) {
        this.nextPayTime = nextPayTime;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
}
