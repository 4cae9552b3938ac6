// Stand-in for the Tencent GDT ad SDK (com.qq.e): no ad is ever served; loadAD answers onNoAD at once.
package com.qq.e.ads.nativ;

import android.content.Context;
import com.qq.e.comm.util.AdError;
import java.util.List;

public class NativeExpressAD {
    public interface NativeExpressADListener {
        default void onNoAD(AdError error) {
        }

        default void onADLoaded(List<NativeExpressADView> ads) {
        }

        default void onRenderFail(NativeExpressADView view) {
        }

        default void onRenderSuccess(NativeExpressADView view) {
        }

        default void onADExposure(NativeExpressADView view) {
        }

        default void onADClicked(NativeExpressADView view) {
        }

        default void onADClosed(NativeExpressADView view) {
        }

        default void onADLeftApplication(NativeExpressADView view) {
        }

        default void onADOpenOverlay(NativeExpressADView view) {
        }

        default void onADCloseOverlay(NativeExpressADView view) {
        }
    }

    private final NativeExpressADListener listener;

    /**
     * Only the listener is kept; the context, size and both ids are ignored.
     */
    public NativeExpressAD(Context context, ADSize size, String appId, String positionId, NativeExpressADListener listener) {
        this.listener = listener;
    }

    /**
     * count is ignored, and onNoAD is called before loadAD returns, unlike the GDT SDK, which
     * requests ads over the network and answers later.
     */
    public void loadAD(int count) {
        if (listener != null) listener.onNoAD(AdError.noAd());
    }
}
