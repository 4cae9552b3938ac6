/*
 * Keeps one process-wide logging switch in a static field, false until setIsLogEnable changes it;
 * the class is never instantiated.
 */
package com.cyvanex.tellefen.richeditor.utils;

public class RichEditorGlobalHelper {

    private static boolean mIsLogEnable = false;

    private RichEditorGlobalHelper() {

    }

    public static boolean isLogEnable() {
        return mIsLogEnable;
    }

    public static void setIsLogEnable(boolean isLogEnable) {
        mIsLogEnable = isLogEnable;
    }
}
