/*
 * A small result holder with a numeric code, a message and an optional source value.
 */
package com.cyvanex.ksgb.fastread.model.makemoney;

public class MakeMoneyCouldGetBean {

    public int code;
    public String message;
    /**
     * This is an Integer, unlike code, so it can be null when no value was set.
     */
    public Integer source;
}
