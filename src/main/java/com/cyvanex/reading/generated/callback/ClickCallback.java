/*
 * Adapts View.OnClickListener for a binding: each click is first reported to the analytics
 * Tracker, then handed with this callback's sourceId to the listener, so one listener can tell
 * several callbacks apart.
 */
package com.cyvanex.reading.generated.callback;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;

public final class ClickCallback implements android.view.View.OnClickListener {
    public final CallbackListener listener;
    public final int sourceId;

    public ClickCallback(CallbackListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        listener._internalCallbackOnClick(sourceId, v);
    }

    public interface CallbackListener {
        void _internalCallbackOnClick(int sourceId, View callbackArg);
    }
}
