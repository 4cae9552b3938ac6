// Stand-in for JD AI's com.jd.ai.tool.LogUtil (vendor SDK, not served), minified member b: logs a
// message under a tag, at error level, to android.util.Log.
package com.jd.ai.tool;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void b(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
