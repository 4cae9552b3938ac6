/*
 * Holds the five push-notification switches as int flags, one field per setting, each with a plain
 * getter and setter.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserPushSettingInfoBean implements Serializable {

    /**
     * Every switch is a primitive int, so a setting the source omits reads 0 and cannot be told
     * apart from one explicitly set to 0. No mapping to boolean happens here, so callers compare
     * the raw numbers.
     */
    public int signReminder;
    public int socialNotification;
    public int systemNotification;
    public int turnPushNotification;
    public int workUpdateReminder;

    public int getSignReminder() {
        return signReminder;
    }

    public void setSignReminder(int signReminder) {
        this.signReminder = signReminder;
    }

    public int getSocialNotification() {
        return socialNotification;
    }

    public void setSocialNotification(int socialNotification) {
        this.socialNotification = socialNotification;
    }

    public int getSystemNotification() {
        return systemNotification;
    }

    public void setSystemNotification(int systemNotification) {
        this.systemNotification = systemNotification;
    }

    public int getTurnPushNotification() {
        return turnPushNotification;
    }

    public void setTurnPushNotification(int turnPushNotification) {
        this.turnPushNotification = turnPushNotification;
    }

    public int getWorkUpdateReminder() {
        return workUpdateReminder;
    }

    public void setWorkUpdateReminder(int workUpdateReminder) {
        this.workUpdateReminder = workUpdateReminder;
    }
}
