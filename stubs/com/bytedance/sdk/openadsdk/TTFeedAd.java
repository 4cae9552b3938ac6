// Stand-in for the Pangle (ByteDance) ad SDK (com.bytedance.sdk.openadsdk): no ad is ever served; a feed ad; none is ever handed out.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTFeedAd extends TTNativeAd {
    View getAdView();
}
