/*
 * Generic serializable response holder: an int code plus a typed source payload.
 */
package com.cyvanex.tellefen.ui.readercore.network;

import java.io.Serializable;

public class HttpResult<T> implements Serializable {
    public int code;

    public T source;
}
