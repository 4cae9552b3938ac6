// Stand-in for the MSA OAID SDK (com.bun.miitmdid): the direct-call form; it answers unsupported like MdidSdkHelper.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdk {
    public int InitSdk(Context context, com.bun.supplier.IIdentifierListener listener) {
        return MdidSdkHelper.InitSdk(context, false, listener);
    }
}
