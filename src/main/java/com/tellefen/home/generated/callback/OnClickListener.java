/*
 * Lets many views route clicks to one Listener, told apart by the source id fixed at construction.
 */
package com.tellefen.home.generated.callback;

import android.view.View;

 public final class OnClickListener implements android.view.View.OnClickListener{
    public final Listener mListener; public final int mSourceId ;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View arg0) {
        // Tracker sees the click before the listener does.
        com.bytedance.applog.tracker.Tracker.onClick(arg0);
        this.mListener._internalCallbackOnClick(mSourceId, arg0);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
