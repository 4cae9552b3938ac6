/*
 * Plain holder for a result's code, message and source fields.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.base;

public class BaseResultBean {
    public int code;
    public String message;
    public String source;
}
