package com.tellefen.model.user;

import java.io.Serializable;

/**
 * A payment order just created; its id is checked once the payment returns.
 */
public class UserAccountOrderInfoBean implements Serializable {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
