package com.cyvanex.tellefen;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 魅族推送消息的广播接收器
 */
public class MeizuMessageReceiver extends MeizuPushReceiver {
}
