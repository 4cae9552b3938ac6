/*
 * Routes a view click to a listener: onClick first reports the click through Tracker.onClick, then
 * passes the source id fixed at construction and the clicked view on, so one listener can serve
 * many views told apart by that id.
 */
package com.tellefen.home.generated.callback;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;

public final class ViewClickCallback implements View.OnClickListener {
    public final ClickCallbackListener mListener;
    public final int mSourceId;
    public ViewClickCallback(ClickCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    public interface ClickCallbackListener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
    /** The name that the category bindings implement. */
    public interface Listener extends ClickCallbackListener {
    }
}
