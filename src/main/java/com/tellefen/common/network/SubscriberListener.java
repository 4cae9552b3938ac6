package com.tellefen.common.network;

/**
 * The callbacks of a G3 request: the older stack's listener under this package's name, so one
 * screen can serve both stacks.
 */
public interface SubscriberListener<T> extends com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener<T> {
}
