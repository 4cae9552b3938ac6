// Stand-in for Umeng crash reporting (com.umeng.umcrash): custom logs are accepted and nothing is sent.
package com.umeng.umcrash;

public class UMCrash {
    public static void generateCustomLog(Throwable e, String type) {
    }
}
