// Stand-in for the Tencent GDT ad SDK (com.qq.e): no ad is ever served; loadAD answers onError at once; nothing is ever shown.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String positionId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (listener != null) listener.onError(AdError.noAd());
    }

    public boolean hasShown() {
        return false;
    }

    public long getExpireTimestamp() {
        return 0L;
    }

    public void showAD() {
    }
}
