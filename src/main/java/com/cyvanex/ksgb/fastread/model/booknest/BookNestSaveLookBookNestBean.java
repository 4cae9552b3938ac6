/*
 * Holds a reply's code, message and source outcome in public fields.
 */
package com.cyvanex.ksgb.fastread.model.booknest;

public class BookNestSaveLookBookNestBean {
    public int code;
    public String message;
    public int source; //0老用户，1新用户，2领取成功，3领取失败,4前置条件不足
}
