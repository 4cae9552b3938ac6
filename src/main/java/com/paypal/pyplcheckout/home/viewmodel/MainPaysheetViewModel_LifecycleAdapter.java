/*
 * Forwards a MainPaysheetViewModel's lifecycle events to its handlers: ON_CREATE calls
 * onLifeCycleCreate and ON_RESUME onLifeCycleResume, and any other event is ignored.
 */
package com.paypal.pyplcheckout.home.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MainPaysheetViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final MainPaysheetViewModel mReceiver;

    public MainPaysheetViewModel_LifecycleAdapter(MainPaysheetViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No handler is bound to every event, so the all-event dispatch pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // A null logger means the handler runs unconditionally; otherwise approveCall with
            // call type 1 decides, letting the logger stop a repeat call to the same method for
            // one event.
            if (!hasLogger || logger.approveCall("onLifeCycleCreate", 1)) {
                mReceiver.onLifeCycleCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onLifeCycleResume", 1)) {
                mReceiver.onLifeCycleResume();
            }
            return;
        }
    }
}
