/*
 * Public int flags, one for each kind of notification, that the caller sets directly; each one
 * reads 0 until assigned.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserPushSettingRequest extends BaseRequestParams {
    //签到提醒
    public int signReminder;
    //作品更新提醒
    public int workUpdateReminder;
    //社交告知
    public int socialNotification;
    //系统通知
    public int systemNotification;
    //章节推送通知
    public int turnPushNotification;
}
