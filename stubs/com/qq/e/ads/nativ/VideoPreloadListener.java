// Stand-in for the Tencent GDT ad SDK (com.qq.e): no ad is ever served; a video preload result (never fired).
package com.qq.e.ads.nativ;

public interface VideoPreloadListener {
    default void onVideoCached() {
    }

    default void onVideoCacheFailed(int code, String message) {
    }
}
