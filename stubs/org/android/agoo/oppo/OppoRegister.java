// Stand-in for Umeng's vendor push channels (org.android.agoo): OPPO channel registration does nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
