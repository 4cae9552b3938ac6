// Stand-in for Banner 1.4's OnBannerListener: told the position of the page that was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
