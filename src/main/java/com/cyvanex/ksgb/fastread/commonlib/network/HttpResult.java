/*
 * Serializable response envelope holding a status code, a message and a payload of type T.
 */
package com.cyvanex.ksgb.fastread.commonlib.network;

import java.io.Serializable;

public class HttpResult<T> implements Serializable {
    public int code;//1请求成功
    public String message;
    public T source;
}
