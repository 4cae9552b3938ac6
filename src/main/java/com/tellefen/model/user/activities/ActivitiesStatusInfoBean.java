/*
 * Holds an activity's status in serializable form: text price and id, numeric amounts, and int
 * codes for continuity, recharge type, success, popup and day state. getRechargeAmount maps
 * rechargeType to a fixed figure, so callers set the type to control the amount it reports.
 */
package com.tellefen.model.user.activities;

import java.io.Serializable;

public final class ActivitiesStatusInfoBean implements Serializable {
    /**
     * Kept as text and starting as an empty string, so getPrice returns non-null until null is
     * set.
     */
    private String price = "";
    /**
     * Starts at 1, while every other int field starts at 0.
     */
    private int isContinuity = 1;
    private String cId = "";
    private double amount;
    private double rechargeAmount;
    private int rechargeType;
    private int isSuccess;
    private int popupType;
    private int daysState;

    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(String value) {
        this.price = value;
    }

    public final int isContinuity() {
        return this.isContinuity;
    }

    public final void setContinuity(int isContinuity) {
        this.isContinuity = isContinuity;
    }

    public final String getCId() {
        return this.cId;
    }

    public final void setCId(String cId) {
        this.cId = cId;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    /** The amount is derived from the recharge type, not from the stored field. */
    public final double getRechargeAmount() {
        // Example: rechargeType 2 gives 58.0; the default type 0, or any value outside 1 to 3,
        // falls through to 0.0.
        switch (this.rechargeType) {
            case 1:
                return 38.0D;
            case 2:
                return 58.0D;
            case 3:
                return 98.0D;
            default:
                return 0.0D;
        }
    }

    public final void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public final int getRechargeType() {
        return this.rechargeType;
    }

    /**
     * Setting 3 here makes getRechargeAmount return 98.0, whatever setRechargeAmount stored.
     */
    public final void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public final int isSuccess() {
        return this.isSuccess;
    }

    public final void setSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public final int getPopupType() {
        return this.popupType;
    }

    public final void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public final int getDaysState() {
        return this.daysState;
    }

    public final void setDaysState(int daysState) {
        this.daysState = daysState;
    }
}
