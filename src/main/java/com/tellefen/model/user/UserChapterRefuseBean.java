/*
 * Carries a refusal result: the int flags isAdd and state plus a refusalReason text, each a public
 * field that also has accessors.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserChapterRefuseBean implements Serializable {

    public int isAdd;
    /**
     * Null if never set, so a caller that shows it has to handle that case.
     */
    public String refusalReason;
    public int state;

    public int getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(int isAdd) {
        this.isAdd = isAdd;
    }

    public String getRefusalReason() {
        return refusalReason;
    }

    public void setRefusalReason(String refusalReason) {
        this.refusalReason = refusalReason;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
