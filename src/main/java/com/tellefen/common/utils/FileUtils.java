package com.tellefen.common.utils;

import android.content.Context;

import java.io.File;

/**
 * Cache folders of the settings screen: where the cache lies, how much it holds, and clearing it.
 * Sizes are formatted by the download centre's FileUtils.
 */
public class FileUtils extends com.cyvanex.ksgb.fastread.businesslayerlib.utils.FileUtils {

    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /** Bytes of all files under file; 0 when it does not exist. */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** Deletes everything under path, and the folder itself when deleteThisPath is true. */
    public static void deleteFolderFile(String path, boolean deleteThisPath) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolderFile(child.getPath(), true);
            }
        }
        if (deleteThisPath || file.isFile()) {
            file.delete();
        }
    }
}
