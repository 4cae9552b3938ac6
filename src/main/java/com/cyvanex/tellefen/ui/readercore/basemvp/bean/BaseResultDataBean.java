/*
 * Pairs a reply status with its typed payload; BaseResult returns data only when status.code is 0.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.bean;

public class BaseResultDataBean<T> {

    public StatusBean status;
    public T data;
}
