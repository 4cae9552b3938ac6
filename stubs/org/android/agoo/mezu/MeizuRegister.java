// Stand-in for Umeng's vendor push channels (org.android.agoo): Meizu channel registration does nothing.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
