// Stand-in for Umeng push (com.umeng.message): the app's message handler base; no message ever arrives.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;
import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public static boolean isChannelSet;

    public Notification getNotification(Context context, UMessage msg) {
        return new Notification();
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
