/*
 * Stateless static helpers that format values for the reader UI: timestamps, colour strings, large
 * counts, progress percentages, ranking labels and a book's serialisation status. Several helpers
 * read localized strings through the context held by ActivityMgr.INSTANCE, so that context must be
 * available when they run. No helper keeps state between calls.
 */
package com.cyvanex.tellefen.ui.readercore.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tellefen.model.libraries.BookInfo;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.param.ReaderInputParams;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BookUtils {

    /**
     * 格式化服务器返回的时间戳
     *
     * @param timeLong   时间戳
     * @param dateFormat 格式化样式
     * @return
     */
    public static String formatServerTime(long timeLong, String dateFormat) {
        // A new SimpleDateFormat is built on every call because that class is not thread-safe to
        // share.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        // The server value is in seconds and Date takes milliseconds, so it is multiplied by 1000;
        // for example, 1600000000 becomes 1600000000000.
        return formatter.format(new Date(timeLong * 1000));
    }

    /**
     * 格式化时间戳
     *
     * @param timeLong   时间戳
     * @param dateFormat 格式化样式
     * @return
     */
    public static String formatTime(long timeLong, String dateFormat) {
        // Unlike formatServerTime, the input here is already in milliseconds, so it is used as is.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        return formatter.format(new Date(timeLong));
    }

    /**
     * 解析RGB颜色
     *
     * @param tv
     * @param color
     */
    public static void parseColor(TextView tv, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        if (tv == null) {
            return;
        }

        // Only #RRGGBB (7 characters) or #AARRGGBB (9 characters) is applied, so colour names
        // never reach Color.parseColor; any other string leaves the current text colour unchanged.
        if ((color.length() == 7 || color.length() == 9) && color.startsWith("#")) {
            tv.setTextColor(Color.parseColor(color));
        }
    }

    /**
     * 判断颜色是否合法
     *
     * @param color
     * @return
     */
    public static boolean verifyColor(@Nullable String... color) {

        // Returns true only if every argument starts with # and has 7 or 9 characters; the first
        // entry that fails stops the loop with false, and a null or empty array also gives false.
        // Hex digits are not checked.
        boolean verify = false;

        if (color != null && color.length > 0) {
            for (String s : color) {
                if (s.startsWith("#")) {
                    if (s.length() == 7 || s.length() == 9) {
                        verify = true;
                    } else {
                        verify = false;
                        break;
                    }
                } else {
                    verify = false;
                    break;
                }
            }
        }
        return verify;
    }

    /**
     * 数字格式化
     *
     * @param folwerNum
     * @return
     */
    public static String formatNum(int folwerNum) {

        DecimalFormat df = new DecimalFormat("0.0");

        long i_folwerNum = Long.parseLong(String.valueOf(folwerNum));

        // Counts strictly above 10000 switch to the ten-thousand unit: 25000 becomes 25000/10000 =
        // 2.5, formatted "2.5" plus the ten_thousand_text suffix, while exactly 10000 comes back
        // as "10000".
        if (i_folwerNum > 10000) {

            float f_foc = (float) i_folwerNum;

            return df.format(f_foc / 10000) + ActivityMgr.INSTANCE.getContext().getString(R.string.ten_thousand_text);
        } else {
            return folwerNum + "";
        }
    }

    public static String formatNum(String folwerNum) {

        if (TextUtils.isEmpty(folwerNum)) {
            return "0";
        }

        DecimalFormat df = new DecimalFormat("#0.0");

        // Only null or empty text maps to "0"; non-numeric text makes Long.parseLong throw
        // NumberFormatException.
        long i_folwerNum = Long.parseLong(folwerNum);

        if (i_folwerNum > 10000) {
            float f_foc = (float) i_folwerNum;

            return df.format(f_foc / 10000) + ActivityMgr.INSTANCE.getContext().getString(R.string.ten_thousand_text);
        } else {
            // The original string is returned untouched, so "007" stays "007" rather than becoming
            // "7".
            return folwerNum;
        }
    }

    /**
     * 处理跳转
     *
     * @param link_type
     * @param link
     */
    public static void processJump(Context context, int link_type, String link) {

        if (link_type == 1) {
            //1:图书
            ReaderInputParams params = new ReaderInputParams();
            params.book_id = link;
        }
    }

    /**
     * 百分比
     *
     * @param a
     * @param b
     * @return
     */
    public static String getReadProgress(String a, String b) {
        int a1 = 0, b1 = 0;
        if (!TextUtils.isEmpty(a)) a1 = Integer.parseInt(a);
        if (!TextUtils.isEmpty(b)) b1 = Integer.parseInt(b);

        DecimalFormat df = new DecimalFormat("#0.00");
        String percent = "0%";

        // Empty strings count as 0, and a zero on either side gives "0%". The value a is clamped
        // to b so the result stays at or below 100%; for example, a="3" and b="8" give 300/8 =
        // 37.5, shown as "37.50%".
        if (b1 != 0 && a1 != 0) {
            if (a1 > b1) a1 = b1;
            float value = (float) a1 * 100;
            value = value / (float) b1;
            percent = df.format(value) + "%";
        }
        return percent;
    }

    /**
     * 百分比
     *
     * @param a
     * @param b
     * @return
     */
    public static String getPercentStr(int a, int b) {
        double a1 = a;
        double b1 = b;

        DecimalFormat df = new DecimalFormat("#0");
        String percent = "0%";

        // Same rule as getReadProgress but with no decimals, using DecimalFormat's default
        // HALF_EVEN rounding: a=1 and b=3 give 33.33, shown as "33%", and a=2 and b=3 give 66.67,
        // shown as "67%".
        if (b1 != 0 && a1 != 0) {
            if (a1 > b1) a1 = b1;
            float value = (float) a1 * 100;
            value = value / (float) b1;
            percent = df.format(value) + "%";
        }
        return percent;
    }

    /**
     * 排行数
     *
     * @param loc
     * @return
     */
    public static String getRankingNum(int loc) {
        // Turns a 0-based position into a 1-based label padded to two digits below 10: loc 0 gives
        // "01", 8 gives "09" and 9 gives "10".
        if (loc < 9) {
            return "0" + ++loc;
        } else {
            return String.valueOf(++loc);
        }
    }

    /**
     * 获取书籍状态
     *
     * @param bookInfo
     * @return
     */
    public static String getBookStatus(BookInfo bookInfo) {

        // A null book and a writingProcess of "0" both show the in-series label; any other value,
        // including null, shows the finished label.
        if (bookInfo == null) {
            return ActivityMgr.INSTANCE.getContext().getString(R.string.in_series_text);
        }

        //0：连载，1：完结
        if ("0".equals(bookInfo.writingProcess)) {
            return ActivityMgr.INSTANCE.getContext().getString(R.string.in_series_text);
        } else {
            return ActivityMgr.INSTANCE.getContext().getString(R.string.is_over_text);
        }
    }

    /**
     * 简单获取书籍状态
     *
     * @param bookInfo
     * @return
     */
    public static String getSimpleBookStatus(BookInfo bookInfo) {

        // Same rule as getBookStatus, with the main_serial_txt and main_end_txt labels instead.
        if (bookInfo == null) {
            return ActivityMgr.INSTANCE.getContext().getString(R.string.main_serial_txt);
        }

        //0：连载，1：完结
        if ("0".equals(bookInfo.writingProcess)) {
            return ActivityMgr.INSTANCE.getContext().getString(R.string.main_serial_txt);
        } else {
            return ActivityMgr.INSTANCE.getContext().getString(R.string.main_end_txt);
        }
    }

}
