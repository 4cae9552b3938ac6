// Stand-in for the JD AI TTS engine (com.ixnorel.tts): its log switch, writing to the Android log.
package com.ixnorel.tts;

import android.util.Log;

public class JDLogProxy {
    private static boolean enabled;

    public static void d(boolean enable, int level) {
        enabled = enable;
    }

    public static void info(String tag, String msg) {
        if (enabled) Log.i(tag, msg);
    }
}
