/*
 * Wraps one broadcast receiver, registered in code on the given context. begin stores the listener
 * and registers the receiver for screen on, screen off and user present. unregisterListener clears
 * the listener and unregisters the receiver. The two calls must come in that order: unregistering
 * a receiver that is not registered throws IllegalArgumentException.
 */
package com.cyvanex.tellefen.ui.readercore.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells a page when the screen goes on or off and when the user unlocks it, through the system
 * broadcasts, until unregisterListener is called.
 */
public class ScreenListener {
    private final Context mContext;
    private ScreenStateListener mScreenStateListener;
    private final BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive once the listener is cleared are ignored.
            if (mScreenStateListener == null) return;
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                mScreenStateListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                mScreenStateListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                mScreenStateListener.onUserPresent();
            }
        }
    };

    public ScreenListener(Context context) {
        mContext = context;
    }

    public void begin(ScreenStateListener listener) {
        mScreenStateListener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Screen on and off broadcasts reach only receivers registered in code like this, not ones
        // declared in the manifest.
        mContext.registerReceiver(mScreenReceiver, filter);
    }

    public void unregisterListener() {
        mScreenStateListener = null;
        mContext.unregisterReceiver(mScreenReceiver);
    }

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
