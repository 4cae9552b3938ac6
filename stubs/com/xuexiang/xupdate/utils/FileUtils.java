// Stand-in for XUpdate's utils.FileUtils, minified member h = getFileByPath.
package com.xuexiang.xupdate.utils;

import android.text.TextUtils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static File h(String filePath) {
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }
}
