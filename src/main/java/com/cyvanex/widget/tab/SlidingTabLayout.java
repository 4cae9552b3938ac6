/*
 * Creates one centred TextView per title in a horizontal row. One tab is marked current by colour,
 * bold type and selected state, and it is scrolled to the left edge. Taps go through setCurrentTab
 * and then tell the listener. A rebuild keeps the current index when it still fits.
 */
package com.cyvanex.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of text tabs that scrolls sideways, one of them selected. A tap selects its tab and tells
 * the listener (a tap on the selected tab reports it again); setCurrentTab selects silently.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED_COLOR = Color.parseColor("#FF5A5F");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private final LinearLayout tabsContainer;
    private int currentTab;
    private TabSelectionListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer);
    }

    public void setTabData(String[] titles) {
        tabsContainer.removeAllViews();
        // Tab padding is 10 dp at the sides and 5 dp above and below.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old index must be read before setCurrentTab overwrites it; otherwise the
                    // unselected callback would get the new index.
                    int previous = currentTab;
                    setCurrentTab(position, true);
                    if (listener != null) {
                        if (previous != position) listener.onTabUnselected(previous);
                        listener.onTabSelected(position);
                    }
                }
            });
            tabsContainer.addView(tab);
        }
        // Keeps the old index if it still fits: current 4 with three titles becomes 2. With no
        // titles the clamp gives 0, which setCurrentTab ignores because there is no child 0.
        setCurrentTab(Math.max(0, Math.min(currentTab, titles.length - 1)), false);
    }

    public void setCurrentTab(int position, boolean smoothScroll) {
        // An out-of-range position changes nothing, not even the stored index.
        if (position < 0 || position >= tabsContainer.getChildCount()) return;
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
        View tab = tabsContainer.getChildAt(position);
        // Brings the tab's left edge to the view's left, as far as scrolling allows; before the
        // row is laid out, the tab's left is still 0.
        if (smoothScroll) smoothScrollTo(tab.getLeft(), 0);
        else scrollTo(tab.getLeft(), 0);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(TabSelectionListener listener) {
        this.listener = listener;
    }
}
