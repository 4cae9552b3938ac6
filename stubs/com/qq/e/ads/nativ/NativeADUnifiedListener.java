// Stand-in for the Tencent GDT ad SDK (com.qq.e): no ad is ever served; the result of a native load (always onNoAD).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;
import java.util.List;

public interface NativeADUnifiedListener {
    default void onADLoaded(List<NativeUnifiedADData> ads) {
    }

    default void onNoAD(AdError error) {
    }
}
