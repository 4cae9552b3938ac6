/*
 * Push-setting request body of five public int fields, one per reminder or notification kind plus
 * turnPushNotification, each left at 0 unless assigned.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserPushSettingRequest extends BaseRequestParams {


    /**
     * 签到提醒
     */
    public int signReminder;
    /**
     * 作品更新提醒
     */
    public int workUpdateReminder;
    /**
     * 社群通知
     */
    public int socialNotification;
    /**
     * 系统通知
     */
    public int systemNotification;
    public int turnPushNotification;

}
