/*
 * Carries an activity's amount result: a price starting at 0.0, an int success code starting at 0,
 * and an auto-popup flag starting true; being Serializable, instances can travel as serialized
 * objects.
 */
package com.tellefen.model.user.activities;

import java.io.Serializable;

public final class ActivitiesAmountBean implements Serializable {
    /** 是否弹窗 */
    private boolean automaticPopDialog = true;

    /**
     * Boxed Double, so setPrice(null) is accepted and getPrice then returns null.
     */
    private Double price = 0.0d;

    private int isSuccess;

    /**
     * Despite the is prefix, returns the raw int code, not a boolean.
     */
    public final int isSuccess() {
        return this.isSuccess;
    }

    public final void setSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final void setPrice(Double price) {
        this.price = price;
    }

    public final boolean getAutomaticPopDialog() {
        return this.automaticPopDialog;
    }

    public final void setAutomaticPopDialog(boolean automaticPopDialog) {
        this.automaticPopDialog = automaticPopDialog;
    }
}
