// Stand-in for the Tencent GDT ad SDK (com.qq.e): no ad is ever served; loadData answers onNoAD at once.
package com.qq.e.ads.nativ;

import android.content.Context;
import com.qq.e.comm.util.AdError;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String positionId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public NativeUnifiedAD(Context context, String appId, String positionId, NativeADUnifiedListener listener) {
        this(context, positionId, listener);
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setVideoADContainerRender(int render) {
    }

    public void loadData(int count) {
        if (listener != null) listener.onNoAD(AdError.noAd());
    }
}
