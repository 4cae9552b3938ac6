/*
 * Keeps the amount as text in price, plus a boolean isCheck that stays false until set and is read
 * and written through getIsCheck and setIsCheck.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * One withdrawal amount.
 */
public class UserCashInfoBean implements Serializable {
    private String price;
    private boolean isCheck;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

}
