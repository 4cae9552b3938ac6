// Stand-in for the Pangle (ByteDance) ad SDK (com.bytedance.sdk.openadsdk): no ad is ever served; the manager that hands out loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);

    String getSDKVersion();
}
