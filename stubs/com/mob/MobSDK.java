// Stand-in for MobSDK (com.mob), the base of ShareSDK: init and the privacy grant are accepted and do nothing.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }

    public static void init(Context context, String appKey, String appSecret) {
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
