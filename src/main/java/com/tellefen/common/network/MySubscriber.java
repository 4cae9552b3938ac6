package com.tellefen.common.network;

import android.content.Context;

import java.util.Map;

/**
 * The older stack's subscriber (success and failure to the listener, tagged with the request code,
 * and the loading dialog) under this package's name.
 */
public class MySubscriber<T extends HttpResult> extends com.cyvanex.ksgb.fastread.commonlib.network.MySubscriber<T> {
    public MySubscriber(com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener subscriberListener, Context context, int httpcode, Map parm, boolean isShow) {
        super(subscriberListener, context, httpcode, parm, isShow);
    }
}
