package com.cyvanex.tellefen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Describe :高度跟随当前页的ViewPager
 */
public class ContentViewPager extends ViewPager {

    public ContentViewPager(Context context) {
        super(context);
    }

    public ContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With EXACTLY the spec size wins. With AT_MOST the child is capped, e.g. child 800 and limit
     * 600 gives 600. With UNSPECIFIED the child height is used, and a null view gives 0.
     */
    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        int hSize = MeasureSpec.getSize(measureSpec);
        int hMode = MeasureSpec.getMode(measureSpec);
        if (hMode == MeasureSpec.EXACTLY) {
            result = hSize;
        } else {
            int childHeight = (null != view) ? view.getMeasuredHeight() : 0;
            if (hMode == MeasureSpec.AT_MOST) {
                result = Math.min(childHeight, hSize);
            } else {
                result = childHeight;
            }
        }
        return result;
    }

    /**
     * 以不限制尺寸的方式测量view
     */
    public void measeureView(View view) {
        // Both specs are UNSPECIFIED, so the view reports its natural size; callers read it back
        // with getMeasuredWidth and getMeasuredHeight.
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures the width first. The current page is then re-measured with the pager's
        // width and an unbounded height so the height can follow all of its content.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Children are kept in the order their pages were made, not by page index, so the current
        // page is the child of the adapter's item at that index; a fragment adapter hands back the
        // fragment it already made for it.
        View view = null;
        PagerAdapter adapter = getAdapter();
        if (adapter != null && getCurrentItem() < adapter.getCount()) {
            Object item = adapter.instantiateItem(this, getCurrentItem());
            for (int i = 0; i < getChildCount(); i++) {
                if (adapter.isViewFromObject(getChildAt(i), item)) {
                    view = getChildAt(i);
                }
            }
        }

        if (view != null) {
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }

        int width = getMeasuredWidth();
        int height = measureHeight(heightMeasureSpec, view);
        setMeasuredDimension(width, height);
    }
}
