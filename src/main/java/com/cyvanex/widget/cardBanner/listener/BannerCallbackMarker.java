package com.cyvanex.widget.cardBanner.listener;

/**
 * banner 回调
 */
public interface BannerCallbackMarker {
}
