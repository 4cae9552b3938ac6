package com.cyvanex.tellefen.ui.readercore.view;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerUtils {
    /**
     * Returns the non-decor child that shows the current item, or null when there is none.
     * Children are kept in the order their pages were made, not by page index, so the child is the
     * one of the adapter's item at that index; the adapter is asked only once pages exist, so a
     * fragment adapter hands back the fragment it already made for it.
     */
    public static View getCurrentView(ViewPager viewPager) {
        int currentItem = viewPager.getCurrentItem();
        PagerAdapter adapter = viewPager.getAdapter();
        Object item = null;
        for (int i = 0; i < viewPager.getChildCount(); i++) {

            View view = viewPager.getChildAt(i);
            ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) view.getLayoutParams();

            if (!layoutParams.isDecor && adapter != null && currentItem < adapter.getCount()) {
                if (item == null) {
                    item = adapter.instantiateItem(viewPager, currentItem);
                }
                if (adapter.isViewFromObject(view, item)) {
                    return view;
                }
            }
        }
        return null;
    }
}
