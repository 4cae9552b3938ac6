package com.cyvanex.ksgb.fastread.businesslayerlib.utils;

import android.os.Environment;
import android.os.StatFs;

import java.math.BigDecimal;

/**
 * Storage sizes shown in the download centre.
 */
public class FileUtils {

    /**
     * For example 1536 gives "1.50KB" and 1048576 gives "1.00MB"; under 1KB it is in bytes.
     */
    public static String getFormatSize(long bytes) {
        double size = bytes;
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        if (unit == 0) {
            return (long) size + units[0];
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }

    /**
     * Free space on the external storage, formatted like getFormatSize.
     */
    public static String getReadSystem() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return getFormatSize(stat.getAvailableBlocksLong() * stat.getBlockSizeLong());
    }
}
