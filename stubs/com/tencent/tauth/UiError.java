// Stand-in for the QQ connect SDK (com.tencent.tauth): the error a QQ call reports.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    /** What every call answers here: QQ is not installed. */
    static UiError notInstalled() {
        return new UiError(-6, "QQ not installed", null);
    }
}
