/*
 * Lays adapter items out in a single row or column around a scroll offset in pixels, where offset
 * divided by interval is the page in the middle. Each layout or scroll detaches every child, then
 * re-adds the ones within reach of that page at interval spacing from the centre and passes each
 * to transformItem. Every item gets the size measured for adapter position 0. Positions stay
 * unwrapped: in infinite mode they run past the adapter's ends and floorMod folds them back in,
 * and otherwise offset is clamped between the first and last page. Page selection is reported
 * after each layout and when scrolling comes to rest.
 */
package com.cyvanex.widget.layoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lays the items out in one row (or column) like the pages of a ViewPager: the item at the current
 * position sits in the middle and its neighbours follow at getTotalOffset() pixels apart. Subclasses
 * give that distance and transform each item by its distance from the middle. In infinite mode the
 * positions wrap around the adapter, so the row never ends.
 */
public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final int orientation;
    private final boolean reverseLayout;
    private int itemSize;
    private int itemOtherSize;
    /**
     * Set from getTotalOffset on every layout and never below 1, so dividing by it is always
     * defined; it is 1 until the first layout.
     */
    private float interval = 1;
    /** The scroll position in pixels: the current page times the interval. */
    private float offset;
    /**
     * Set by scrollToPosition and used up by the next onLayoutChildren, which moves offset to that
     * page.
     */
    private int pendingPosition = RecyclerView.NO_POSITION;
    private boolean infinite;
    private int maxVisibleItemCount;
    /**
     * The page last reported to onPageSelected, so each page is reported once per change rather
     * than after every layout.
     */
    private int lastSelected = RecyclerView.NO_POSITION;
    private OnPageChangeListener pageChangeListener;

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /** The distance in pixels between the middles of two neighbouring items. */
    public abstract float getTotalOffset();

    /** Sets the look of an item that lies targetOffset pixels from the middle. */
    public abstract void transformItem(View itemView, float targetOffset);

    /** The fastest fling that the snap helper follows. */
    public float getMaxFlingVelocity() {
        return Float.MAX_VALUE;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getItemSize() {
        return itemSize;
    }

    public boolean getReverseLayout() {
        return reverseLayout;
    }

    public float getInterval() {
        return interval;
    }

    /** Where the start edge of the item in the middle lies. */
    public float getCenterOffset() {
        // A 1080 px wide area without padding and 600 px items gives 240, so the middle item spans
        // 240 to 840.
        int space = orientation == HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        return (space - itemSize) / 2f;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
        requestLayout();
    }

    public void setMaxVisibleItemCount(int maxVisibleItemCount) {
        this.maxVisibleItemCount = maxVisibleItemCount;
        requestLayout();
    }

    public void setPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /** The pixels to scroll until the item at this (unwrapped) position is in the middle. */
    public int getOffsetToPosition(int position) {
        // With interval 600 and offset 1200 (page 2), position 3 needs 600 px and position 0 needs
        // -1200; under reverse layout the sign flips because scrollBy moves offset against the
        // scroll delta.
        return Math.round(position * interval - offset) * (reverseLayout ? -1 : 1);
    }

    /** The unwrapped position of a laid-out child, read from where it lies. */
    public int getItemPosition(View child) {
        float start = orientation == HORIZONTAL ? getDecoratedLeft(child) - getPaddingLeft()
                : getDecoratedTop(child) - getPaddingTop();
        // Under reverse layout, higher positions lie towards the start, so the sign is turned
        // back; with interval 600, offset 0 and centre 240, a child starting at 840 is position 1.
        float fromMiddle = (start - getCenterOffset()) * (reverseLayout ? -1 : 1);
        return Math.round((offset + fromMiddle) / interval);
    }

    /** The adapter position of the item in the middle. */
    public int getCurrentPosition() {
        int count = getItemCount();
        if (count == 0) return RecyclerView.NO_POSITION;
        // floorMod folds unwrapped and negative pages into the adapter: page -1 with 5 items gives
        // 4.
        return Math.floorMod(Math.round(offset / interval), count);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, every view is recycled and the offset is reset to the first page.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        // Only the item at adapter position 0 is measured, and every item is laid out at that
        // size; the measured view goes straight back to the recycler.
        View first = recycler.getViewForPosition(0);
        measureChildWithMargins(first, 0, 0);
        itemSize = orientation == HORIZONTAL ? getDecoratedMeasuredWidth(first) : getDecoratedMeasuredHeight(first);
        itemOtherSize = orientation == HORIZONTAL ? getDecoratedMeasuredHeight(first) : getDecoratedMeasuredWidth(first);
        recycler.recycleView(first);
        // Read on every layout, so a subclass's spacing takes effect at the next layout.
        interval = Math.max(1f, getTotalOffset());
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = pendingPosition * interval;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        // Clamping here also brings a stale offset, or a pending position past the last item, back
        // onto a valid page when the layout isn't infinite.
        offset = clampOffset(offset);
        fill(recycler);
    }

    private float clampOffset(float value) {
        if (infinite) return value;
        // With 5 items and interval 600, the offset is held between 0 and 2400.
        return Math.max(0, Math.min(value, (getItemCount() - 1) * interval));
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Every child goes to scrap first; the ones still in reach come back through
        // getViewForPosition, and what is left over is recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int middle = Math.round(offset / interval);
        int reach;
        if (maxVisibleItemCount > 0) {
            // A fixed count gives half of it on each side of the middle, so 5 lays out pages
            // middle-2 to middle+2.
            reach = maxVisibleItemCount / 2;
        } else {
            int space = orientation == HORIZONTAL ? getWidth() : getHeight();
            // Otherwise the reach covers half the view plus one item on each side: 1080 px with
            // 600 px items at 600 px spacing gives ceil(1140 / 600) = 2.
            reach = (int) Math.ceil((space / 2f + itemSize) / interval);
        }
        List<Integer> positions = new ArrayList<>();
        for (int i = middle - reach; i <= middle + reach; i++) {
            // Outside infinite mode, pages before 0 or past the last one are skipped near the
            // ends.
            if (infinite || (i >= 0 && i < count)) positions.add(i);
        }
        // The farthest go in first, so the one in the middle is drawn on top.
        Collections.sort(positions, (a, b) -> Float.compare(Math.abs(b * interval - offset), Math.abs(a * interval - offset)));
        float center = getCenterOffset();
        for (int i : positions) {
            // floorMod maps an unwrapped position to its adapter item, so -1 with 5 items shows
            // item 4.
            View view = recycler.getViewForPosition(Math.floorMod(i, count));
            measureChildWithMargins(view, 0, 0);
            addView(view);
            // target is the item's distance from the middle in pixels; with offset 900 and
            // interval 600, position 1 has target -300 and starts 300 px before the centre slot.
            float target = i * interval - offset;
            int start = Math.round(center + (reverseLayout ? -target : target));
            if (orientation == HORIZONTAL) {
                int left = getPaddingLeft() + start;
                layoutDecoratedWithMargins(view, left, getPaddingTop(), left + itemSize, getPaddingTop() + itemOtherSize);
            } else {
                int top = getPaddingTop() + start;
                layoutDecoratedWithMargins(view, getPaddingLeft(), top, getPaddingLeft() + itemOtherSize, top + itemSize);
            }
            transformItem(view, target);
        }
        // The scrap list is copied first because recycling a view removes it from that list during
        // the loop.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        // With no children or no movement, nothing is consumed.
        if (getChildCount() == 0 || delta == 0) return 0;
        float signed = reverseLayout ? -delta : delta;
        // Clamping can consume less than asked at the ends: offset 2300 with a 2400 limit and a
        // delta of 300 consumes 100, which tells RecyclerView the edge was reached.
        float next = clampOffset(offset + signed);
        float consumed = next - offset;
        offset = next;
        fill(recycler);
        // Converted back to the caller's direction under reverse layout.
        return Math.round(reverseLayout ? -consumed : consumed);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == HORIZONTAL ? scrollBy(dx, recycler) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == VERTICAL ? scrollBy(dy, recycler) : 0;
    }

    @Override
    public void scrollToPosition(int position) {
        // Takes effect at the next layout rather than at once, and a position out of range is
        // clamped there unless the layout is infinite.
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Scrolls by the full pixel distance, so a far unwrapped position in infinite mode scrolls
        // through every page in between.
        int distance = getOffsetToPosition(position);
        if (orientation == HORIZONTAL) recyclerView.smoothScrollBy(distance, 0);
        else recyclerView.smoothScrollBy(0, distance);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // A new adapter starts at page 0; lastSelected is kept, so if page 0 was the last one
        // reported it isn't reported again.
        removeAllViews();
        offset = 0;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        dispatchSelected();
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
        // Pages are reported only when scrolling comes to rest, not while it moves.
        if (state == RecyclerView.SCROLL_STATE_IDLE) dispatchSelected();
    }

    private void dispatchSelected() {
        int current = getCurrentPosition();
        // NO_POSITION, from an empty adapter, is never reported.
        if (current != lastSelected && current != RecyclerView.NO_POSITION) {
            lastSelected = current;
            if (pageChangeListener != null) pageChangeListener.onPageSelected(current);
        }
    }
}
