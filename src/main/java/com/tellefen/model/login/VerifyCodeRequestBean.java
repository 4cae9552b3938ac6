package com.tellefen.model.login;

import java.io.Serializable;

/**
 * A request for a verification code: by e-mail, or by phone with the slide puzzle's answer.
 */
public class VerifyCodeRequestBean implements Serializable {
    public static final int TYPE_PHONE = 1;
    public static final int TYPE_MAIL = 2;

    private int type = TYPE_PHONE;
    private int xCoordinate;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getXCoordinate() {
        return xCoordinate;
    }

    public void setXCoordinate(int xCoordinate) {
        this.xCoordinate = xCoordinate;
    }
}
