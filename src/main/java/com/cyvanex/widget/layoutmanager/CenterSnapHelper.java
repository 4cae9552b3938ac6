package com.cyvanex.widget.layoutmanager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Brings the nearest item of a ViewPagerLayoutManager to the middle when the list stops, and turns
 * a fling into a move of one page.
 */
public class CenterSnapHelper extends RecyclerView.OnFlingListener {

    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener snapOnIdle = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) snapTo(0);
        }
    };

    public void attachToRecyclerView(RecyclerView rv) {
        if (recyclerView == rv) return;
        if (rv.getOnFlingListener() != null) {
            throw new IllegalStateException("An instance of OnFlingListener already set.");
        }
        recyclerView = rv;
        rv.setOnFlingListener(this);
        rv.addOnScrollListener(snapOnIdle);
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        if (!(recyclerView.getLayoutManager() instanceof ViewPagerLayoutManager)) return false;
        ViewPagerLayoutManager manager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
        int velocity = manager.getOrientation() == ViewPagerLayoutManager.HORIZONTAL ? velocityX : velocityY;
        if (Math.abs(velocity) > manager.getMaxFlingVelocity()) return true;
        snapTo(Integer.signum(velocity));
        return true;
    }

    private void snapTo(int pages) {
        if (!(recyclerView.getLayoutManager() instanceof ViewPagerLayoutManager)) return;
        ViewPagerLayoutManager manager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
        if (manager.getChildCount() == 0) return;
        // Under reverse layout the offsets and the fling run the other way, so both are turned back.
        int sign = manager.getReverseLayout() ? -1 : 1;
        int target = Math.round(-sign * manager.getOffsetToPosition(0) / manager.getInterval()) + sign * pages;
        ScrollHelper.smoothScrollToPosition(recyclerView, manager, target);
    }
}
