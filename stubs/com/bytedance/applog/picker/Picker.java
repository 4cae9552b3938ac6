// Stand-in for ByteDance AppLog's environment picker: kept and unused.
package com.bytedance.applog.picker;

import android.content.Context;
import com.bytedance.applog.InitConfig;

public class Picker {
    public Picker(Context context, InitConfig config) {
    }
}
