/*
 * Shared string constants: two key names and the SharedPreferences name.
 */
package com.cyvanex.ksgb.fastread.model.global;

public interface Constant {

    String USER_ID = "user_id";

    String REGISTER_DEVICE_ID = "register_device_id";

    //SharedPreferences的名称
    String SP_NAME = "config";
}
