package com.tellefen.common.interfacebehavior;

/**
 * The host screen that a banner jump to the user centre hands back to.
 */
public interface BannerJumpListener {
    void bannerJumpUserCenter();
}
