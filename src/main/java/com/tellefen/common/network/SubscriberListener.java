package com.tellefen.common.network;

/**
 * The callbacks of this package's requests: the older stack's listener under this package's name, so one
 * screen can serve both stacks.
 */
public interface SubscriberListener<T> extends com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener<T> {
}
