/*
 * Forwards a BaseActivity's lifecycle events to its handler methods: ON_CREATE calls onAppCreated,
 * ON_START onMoveToForeground and ON_STOP onMoveToBackground, and any other event is ignored.
 */
package com.paypal.pyplcheckout.home.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseActivity_LifecycleAdapter implements GeneratedAdapter {
    public final BaseActivity mReceiver;

    public BaseActivity_LifecycleAdapter(BaseActivity receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No handler here is bound to every event, so the pass that dispatches to all-event
        // observers does nothing; only the pass for a specific event reaches the checks below.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // Without a logger the handler runs directly; with one, approveCall for this method
            // name with call type 1 decides, so the logger can keep the same method from running
            // twice for one event.
            if (!hasLogger || logger.approveCall("onAppCreated", 1)) {
                mReceiver.onAppCreated();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                mReceiver.onMoveToBackground();
            }
            return;
        }
    }
}
