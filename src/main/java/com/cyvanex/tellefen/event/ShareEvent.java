package com.cyvanex.tellefen.event;

/**
 * @ClassName ShareEvent
 * @Description 分享的事件
 */
public class ShareEvent {
    //分享失败
    public static final int FAILOUR = 0;
    //分享成功
    public static final int SUCCESS = 1;
    //点击分享
    public static final int CLICK = 2;
    //分享取消
    public static final int CANCEL = 3;

    //分享
    public int code;
    //业务类型
    public String bussiness_type;
}
