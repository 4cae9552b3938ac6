// Stand-in for Umeng's vendor push channels (org.android.agoo): Huawei channel registration does nothing.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
