package com.tellefen.model.user;

import java.io.Serializable;

/**
 * The user's push switches, 1 on and 0 off.
 */
public class UserPushSettingInfoBean implements Serializable {
    public int turnPushNotification;
    public int socialNotification;
    public int systemNotification;
    public int workUpdateReminder;
    public int signReminder;
}
