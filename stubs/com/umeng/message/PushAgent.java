// Stand-in for Umeng push (com.umeng.message): there is no push service: registration and switching push on fail at once, settings are kept.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private int notificationPlaySound;
    private boolean notificationOnForeground;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    /**
     * Register always answers onFailure at once here, unlike Umeng, whose PushAgent registers with
     * its push service and hands the device token to onSuccess.
     */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "push service unavailable");
    }

    public void enable(IUmengCallback callback) {
        callback.onFailure("-1", "push service unavailable");
    }

    public void disable(IUmengCallback callback) {
        callback.onSuccess();
    }

    /**
     * The class is ignored here, unlike Umeng, where it names the service that receives push
     * messages.
     */
    public void setPushIntentServiceClass(Class<?> cls) {
    }

    public String getNotificationChannelName() {
        return "Notifications";
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public int getNotificationPlaySound() {
        return notificationPlaySound;
    }

    public void setNotificationPlaySound(int mode) {
        notificationPlaySound = mode;
    }

    public boolean getNotificationOnForeground() {
        return notificationOnForeground;
    }

    public void setNotificationOnForeground(boolean show) {
        notificationOnForeground = show;
    }

    /** The name the app's older code calls, spelled as it calls it. */
    public void setNotificaitonOnForeground(boolean show) {
        setNotificationOnForeground(show);
    }
}
