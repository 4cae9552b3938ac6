/*
 * Carries which link was clicked, privacy policy (0) or user agreement (1), as a plain int code.
 */
package com.cyvanex.config.tool.flash;

public class FlashClickEvent {

    //隐私政策
    public static final int TYPE_PRIVACY = 0;

    //用户协议
    public static final int TYPE_USER_PROTOCOL = 1;

    public int type;

    public FlashClickEvent(int type) {
        this.type = type;
    }
}
