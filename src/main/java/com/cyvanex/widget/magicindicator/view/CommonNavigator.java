/*
 * Builds a scrollable strip from an adapter. Title views sit in a horizontal LinearLayout, the
 * indicator sits in a frame under them, and both share one scrolling content frame. init tears
 * down and rebuilds both when the adapter is set or reports a change, or when the navigator is
 * attached. Each layout pass records where every title and its text sit and hands that list to the
 * indicator. Page callbacks then drive the titles' enter, leave and select states, the indicator,
 * and the scroll position.
 */
package com.cyvanex.widget.magicindicator.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.cyvanex.widget.magicindicator.helper.CommonNavigatorAdapter;
import com.cyvanex.widget.magicindicator.helper.ContentBoundsProvider;
import com.cyvanex.widget.magicindicator.helper.IndicatorPageListener;
import com.cyvanex.widget.magicindicator.helper.PagerTitleStateListener;
import com.cyvanex.widget.magicindicator.model.PositionData;
import com.cyvanex.widget.magicindicator.utils.PagerIndicatorListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of pager titles that scrolls sideways, with the adapter's indicator drawn over it. The
 * title being left and the one being entered hear how far the pager has moved; the selected one
 * is scrolled into view.
 */
public class CommonNavigator extends FrameLayout implements PagerIndicatorListener {
    private final HorizontalScrollView scrollView;
    private LinearLayout mTitleContainer;
    private final FrameLayout indicatorContainer;
    private IndicatorPageListener indicator;
    private CommonNavigatorAdapter adapter;
    /**
     * Title bounds from the last layout, one entry per title child, in the title container's
     * coordinates. The same list object is cleared and refilled, so an indicator that keeps the
     * reference sees each refill.
     */
    private final List<PositionData> positionDataList = new ArrayList<>();
    /**
     * Last selected page; it survives rebuilds and is clamped to the new title count.
     */
    private int selectedIndex;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        FrameLayout content = new FrameLayout(context);
        indicatorContainer = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        // The indicator container is added first, so the titles draw on top of the indicator.
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Setting the same adapter again does nothing. Otherwise the observer moves from the old
        // adapter to the new one before the rebuild.
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        init();
    }

    public LinearLayout getmTitleContainer() {
        return mTitleContainer;
    }

    public void setmTitleContainer(LinearLayout titleContainer) {
        this.mTitleContainer = titleContainer;
    }

    public PagerTitleStateListener getPagerTitleView(int index) {
        return (PagerTitleStateListener) mTitleContainer.getChildAt(index);
    }

    public void notifyDataSetChanged() {
        init();
    }

    private void init() {
        mTitleContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        // Titles that are not Views are skipped, so child indices match page positions only when
        // the adapter returns Views.
        for (int i = 0; i < count; i++) {
            PagerTitleStateListener title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                mTitleContainer.addView((View) title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Clamps the old selection to the new range. Selection 5 with 3 titles becomes 2. With no
        // titles it becomes 0, and select finds no children to touch.
        selectedIndex = Math.min(selectedIndex, Math.max(0, count - 1));
        select(selectedIndex);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Children have their final bounds only after super.onLayout, so positions are read here
        // rather than in init.
        positionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            // Text bounds come from the title when it can report them, shifted by the title's
            // left; otherwise the whole title counts as content.
            if (v instanceof ContentBoundsProvider) {
                data.mContentLeft = v.getLeft() + ((ContentBoundsProvider) v).getContentLeft();
                data.mContentRight = v.getLeft() + ((ContentBoundsProvider) v).getContentRight();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentRight = data.mRight;
            }
            positionDataList.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataChanged(positionDataList);
            // Sends the selection again so the indicator places itself on the fresh positions.
            indicator.onPageSelected(selectedIndex);
        }
    }

    private void select(int index) {
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            PagerTitleStateListener title = getPagerTitleView(i);
            if (i == index) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = mTitleContainer.getChildCount();
        // Only the pair on either side of the pager's position is updated, and only while the
        // pager is between pages; at offset 0 or on the last page, no title is told anything. Both
        // calls pass leftToRight true. Moving from position 1 at offset 0.25, title 1 leaves at
        // 0.25 and title 2 enters at 0.25.
        if (position < count && position + 1 < count && positionOffset > 0) {
            getPagerTitleView(position).onLeave(position, count, positionOffset, true);
            getPagerTitleView(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        select(position);
        if (position < positionDataList.size()) {
            PositionData data = positionDataList.get(position);
            // Scrolls so the selected title's centre lines up with the navigator's centre: a title
            // centre of 500 in a 360-wide navigator gives 320. The scroll view clamps targets
            // below 0 or past the end. Before the first layout the list is empty and no scroll
            // happens.
            scrollView.smoothScrollTo(data.horizontalCenter() - getWidth() / 2, 0);
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttached() {
        // Rebuilding on attach means the titles are created once the navigator is inside its host.
        init();
    }

    @Override
    public void onDetached() {
    }
}
