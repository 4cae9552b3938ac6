/*
 * WebView that forwards each scroll-position change to one optional listener, discards exceptions
 * thrown while setting the overscroll mode, and logs every key code before the default key
 * handling.
 */
package com.cyvanex.tellefen.ui.bookshelf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils;

public class MyWebView extends WebView {
    OnScrollChangedListener mOnScrollChangedListener;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        // Only one listener is held; a new call replaces the previous one, and null stops
        // forwarding.
        this.mOnScrollChangedListener = onScrollChangedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedListener != null) {
            // The listener receives the new left and top followed by the old ones, in pixels,
            // after the superclass has handled the change.
            mOnScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public void setOverScrollMode(int mode) {
        try {
            // Any exception from the platform is dropped here, leaving the overscroll mode as it
            // was.
            super.setOverScrollMode(mode);
        } catch (Exception ignored) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.logi("---", "keycode:" + keyCode);
        return super.onKeyDown(keyCode, event);
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
