/*
 * Event object carrying which agreement link was clicked, the privacy policy or the user
 * agreement.
 */
package com.cyvanex.tellefen.commonlib.utils.flash;

public class FlashClickEvent {
    public static final int TYPE_PRIVACY = 0; //隐私政策
    public static final int TYPE_USER_PROTOCOL = 1; //用户协议

    public int type;//类型

    public FlashClickEvent(int type) {
        this.type = type;
    }
}
