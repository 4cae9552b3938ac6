package com.cyvanex.ksgb.fastread.model.user;

import java.io.Serializable;

/**
 * The answer to a verification-code request sent after the slide puzzle: code 1 means the code
 * was sent.
 */
public class VerifyPuzzleBean implements Serializable {
    private int code;

    public int getCode() {
        return code;
    }
}
