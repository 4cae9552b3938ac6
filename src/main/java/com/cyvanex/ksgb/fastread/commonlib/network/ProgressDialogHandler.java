/*
 * Runs on the main looper, so show and dismiss messages sent from any thread reach the dialog on
 * the UI thread. Message 1 makes the dialog only if none exists and shows it if it is hidden, so
 * repeated 1s show a single dialog. Message 2 dismisses it and drops the reference, so the next 1
 * builds a fresh dialog.
 */
package com.cyvanex.ksgb.fastread.commonlib.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows (message 1) and dismisses (message 2) a LoadingDialog on the main thread. Cancelling the
 * dialog, when cancelable, tells the listener.
 */
public class ProgressDialogHandler extends Handler {
    private final Context context;
    private final ProgressCancelListener listener;
    private final boolean cancelable;
    /**
     * Null until the first show message, and null again after each dismiss.
     */
    private LoadingDialog dialog;

    public ProgressDialogHandler(Context context, ProgressCancelListener listener, boolean cancelable) {
        super(Looper.getMainLooper());
        this.context = context;
        this.listener = listener;
        this.cancelable = cancelable;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // With a null context no dialog is ever made, so show messages then do nothing.
            if (dialog == null && context != null) {
                dialog = new LoadingDialog(context, null);
                dialog.setCancelable(cancelable);
                if (cancelable) {
                    // The listener is read only here, so it may be null when cancelable is false.
                    dialog.setOnCancelListener(d -> listener.onCancelProgress());
                }
            }
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } else if (msg.what == 2 && dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
