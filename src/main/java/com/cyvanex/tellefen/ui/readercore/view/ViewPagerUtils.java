package com.cyvanex.tellefen.ui.readercore.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerUtils {
    /**
     * Returns the first non-decor child in child order, or null when there is none.
     */
    public static View getCurrentView(ViewPager viewPager) {
        int currentItem = viewPager.getCurrentItem();
        for (int i = 0; i < viewPager.getChildCount(); i++) {

            View view = viewPager.getChildAt(i);
            ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) view.getLayoutParams();

            if (!layoutParams.isDecor) {
                return view;
            }
        }
        return null;
    }
}
