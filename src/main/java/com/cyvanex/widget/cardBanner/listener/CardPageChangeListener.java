package com.cyvanex.widget.cardBanner.listener;

import android.widget.ImageView;

import java.util.List;

/**
 * Lights the indicator dot of the selected card: pageIndicatorId[0] is the plain dot, [1] the
 * selected one. The page selection is passed on to the banner's item listener.
 */
public class CardPageChangeListener {
    private final List<ImageView> pageIndicators;
    private final int[] pageIndicatorId;
    private BannerItemListener onPageChangeListener;

    public CardPageChangeListener(List<ImageView> pageIndicators, int[] pageIndicatorId) {
        this.pageIndicators = pageIndicators;
        this.pageIndicatorId = pageIndicatorId;
    }

    public void setOnPageChangeListener(BannerItemListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public void onPageSelected(int position) {
        for (int i = 0; i < pageIndicators.size(); i++) {
            pageIndicators.get(i).setImageResource(pageIndicatorId[i == position ? 1 : 0]);
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }
}
