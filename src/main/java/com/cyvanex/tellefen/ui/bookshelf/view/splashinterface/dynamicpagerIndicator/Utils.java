/*
 * Static helpers for a pager indicator: converting sp to pixels with the display's scaled density,
 * reading the screen width in pixels, and blending two ARGB colors channel by channel.
 */
package com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator;

import android.content.Context;
import android.util.DisplayMetrics;

public class Utils {
        /**
         * sp转px
         */
        public static int sp2px(Context context, float spValue) {
            final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
            // Adding 0.5f before the int cast rounds half up for positive values, e.g. 15sp at
            // scaledDensity 1.5 gives 22.5 + 0.5 = 23.0, so 23 px.
            return (int) (spValue * fontScale + 0.5f);
        }

        /**
         * 获取屏幕宽度
         */
        public static int calculateScreenWidth(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return metrics.widthPixels;
        }

        /**
         * 计算开始颜色与结束颜色之间的中间色
         * @param startValue 开始颜色
         * @param endValue 结束颜色
         * @param fraction 百分比(0~1)
         * @return 两个颜色之间的中间色
         */
        public static int evaluateColor(int startValue, int endValue, float fraction) {
            // Fractions at or outside the ends return an end color unchanged, so the blend below
            // only sees fractions strictly between 0 and 1.
            if (fraction <= 0.0f) {
                return startValue;
            } else if (fraction >= 1.0f) {
                return endValue;
            } else {
                //计算开始颜色的a r g b
                int startInt = startValue;
                // The & 0xff mask keeps each channel in 0..255; without it the arithmetic shift
                // would sign-extend the alpha of an opaque color into negative values.
                int startA = (startInt >> 24) & 0xff;
                int startR = (startInt >> 16) & 0xff;
                int startG = (startInt >> 8) & 0xff;
                int startB = startInt & 0xff;

                //计算结束颜色的a r g b
                int endInt = endValue;
                // Each channel adds a truncated share of the difference, e.g. red from 0xFF to
                // 0x00 at 0.5 gives 255 + (int)(-127.5) = 128, which stays in 0..255 because the
                // fraction is between 0 and 1.
                int endA = (endInt >> 24) & 0xff;
                int endR = (endInt >> 16) & 0xff;
                int endG = (endInt >> 8) & 0xff;
                int endB = endInt & 0xff;

                //计算中间色的a r g b，由于a r g b 只能在0~255之间，所以要强转成int
                return (startA + (int) (fraction * (endA - startA))) << 24
                        | (startR + (int) (fraction * (endR - startR))) << 16
                        | (startG + (int) (fraction * (endG - startG))) << 8
                        | (startB + (int) (fraction * (endB  - startB)));
            }
        }
    }
