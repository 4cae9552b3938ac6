package com.tellefen.common.network;

import android.content.Context;

/**
 * The older stack's loading dialog, here shown without a message.
 */
public class LoadingDialog extends com.cyvanex.ksgb.fastread.commonlib.network.LoadingDialog {
    public LoadingDialog(Context context) {
        super(context, null);
    }
}
