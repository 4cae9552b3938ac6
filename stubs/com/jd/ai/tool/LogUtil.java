// Stand-in for the JD AI SDK's log tool (com.jd.ai.tool): writes to the Android log.
package com.jd.ai.tool;

import android.util.Log;

public class LogUtil {
    public static void b(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
