// Stand-in for the Tencent GDT ad SDK (com.qq.e): no ad is ever served; a plain empty banner view.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    public UnifiedBannerView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
