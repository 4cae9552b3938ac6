// Stand-in for the MSA OAID SDK (com.bun.miitmdid): this device does not support the identifiers, so the listener is told unsupported, with no supplier, at once.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {
    /** The code InitSdk returns: the device does not support the identifiers. */
    public static final int DEVICE_NOT_SUPPORTED = 1;

    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        listener.OnSupport(false, null);
        return DEVICE_NOT_SUPPORTED;
    }

    public static int InitSdk(Context context, boolean logOn, com.bun.supplier.IIdentifierListener listener) {
        listener.OnSupport(false, null);
        return DEVICE_NOT_SUPPORTED;
    }
}
