// Stand-in for the Tuia (Fox) ad SDK (com.mediamain.android): a plain empty banner view; loadAd answers onFailedToReceiveAd at once.
package com.mediamain.android.view;

import android.content.Context;
import android.widget.FrameLayout;
import com.mediamain.android.view.base.FoxSize;
import com.mediamain.android.view.interfaces.FoxListener;

public class FoxStreamerView extends FrameLayout {
    private FoxListener listener;

    public FoxStreamerView(Context context, FoxSize size) {
        super(context);
    }

    public void setGravity(int gravity) {
        setForegroundGravity(gravity);
    }

    public void setAdListener(FoxListener listener) {
        this.listener = listener;
    }

    public void loadAd(int slotId, String userId) {
        if (listener != null) listener.onFailedToReceiveAd(-1, "no ad");
    }
}
