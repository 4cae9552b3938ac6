package com.tellefen.common.network;

import android.content.Context;

import java.util.Map;

/**
 * The older stack's subscriber (success and failure to the listener, tagged with the request code,
 * and the loading dialog) under this package's name. T only names the call's result for the reader.
 */
public class MySubscriber<T> extends com.cyvanex.ksgb.fastread.commonlib.network.MySubscriber<Object> {
    public MySubscriber(com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener subscriberListener, Context context, int httpcode, Map parm, boolean isShow) {
        super(subscriberListener, context, httpcode, parm, isShow);
    }
}
