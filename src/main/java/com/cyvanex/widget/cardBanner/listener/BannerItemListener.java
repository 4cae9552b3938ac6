/*
 * Receives banner item clicks, page selections, and item scroll distances from a banner.
 */
package com.cyvanex.widget.cardBanner.listener;

import android.view.View;

/**
 * banner item 回调
 */
public interface BannerItemListener {

    void onItemClick(View view, int pos);

    void onPageSelected(int position);

    void onItemScrolled(View view, int distanceToBottom, int bottom);
}
