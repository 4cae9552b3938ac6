// Stand-in for Umeng's vendor push channels (org.android.agoo): Xiaomi channel registration does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
