/*
 * Serializable shape of a server reply: success flag, code, message and typed payload.
 */
package com.cyvanex.config.base;

import java.io.Serializable;

public interface BaseResponse<T> extends Serializable {
    boolean isSuccess();

    int code();

    String msg();

    T data();
}
