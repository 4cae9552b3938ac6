/*
 * Carries one reward item for a dialog: an id, a name, an image, two integer costs and a checked
 * flag. Each value can be read through its public field or its accessors, and the accessors read
 * and write that same field.
 */
package com.tellefen.model.home;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class MainRewardDialogBean implements Serializable {

    public int propId;
    public String propName;
    public String propImage;
    public int costArch;
    public int costCoin;
    /**
     * The accessor pair is isCheck and setCheck, following the JavaBeans boolean pattern; the flag
     * starts false until it is set.
     */
    public boolean isCheck;

    public int getPropId() {
        return propId;
    }

    public void setPropId(int propId) {
        this.propId = propId;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getPropImage() {
        return propImage;
    }

    public void setPropImage(String propImage) {
        this.propImage = propImage;
    }

    public int getCostArch() {
        return costArch;
    }

    public void setCostArch(int costArch) {
        this.costArch = costArch;
    }

    public int getCostCoin() {
        return costCoin;
    }

    public void setCostCoin(int costCoin) {
        this.costCoin = costCoin;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
