/*
 * Supplies a layout resource id for a banner holder to inflate.
 */
package com.cyvanex.widget.cardBanner.holder;

/**
 * holder 获取布局
 */
public interface BannerHolderLayout {

    int getLayoutId();
}
