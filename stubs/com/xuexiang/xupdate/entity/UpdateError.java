// Stand-in for XUpdate's UpdateError: a failure with its code.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    /** The apk download failed. */
    public static final int DOWNLOAD_FAILED = 4000;
    /** The apk install could not start. */
    public static final int INSTALL_FAILED = 5000;

    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "XUpdate Error Code:" + code + ", Message:" + getMessage();
    }
}
