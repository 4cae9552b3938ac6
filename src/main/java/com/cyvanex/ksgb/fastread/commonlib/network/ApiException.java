/*
 * Unchecked exception carrying a numeric error status and a message, both returned exactly as
 * given to the constructor.
 */
package com.cyvanex.ksgb.fastread.commonlib.network;

public class ApiException extends RuntimeException {
    private int status;
    private String detailMessage;

    public ApiException(int status, String msg) {
        super(msg);
        this.status = status;//错误码
        this.detailMessage = msg;//错误描述
    }

    public int getErrCode() {
        return status;
    }

    public String getErrMessage() {
        return detailMessage;
    }
}
