// Stand-in for ByteDance AppLog analytics (com.bytedance.applog): calls are accepted and nothing is sent.
package com.bytedance.applog;

import android.content.Context;
import org.json.JSONObject;

public class AppLog {
    public static void init(Context context, InitConfig config) {
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void setUserUniqueID(String id) {
    }

    public static void onEventV3(String event, JSONObject params) {
    }
}
