/*
 * Wraps one phone number string, which stays null until set.
 */
package com.cyvanex.ksgb.fastread.model.user;

public class UserGetUserPhone {

    public String phone;


}
