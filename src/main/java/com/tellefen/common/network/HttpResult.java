package com.tellefen.common.network;

/**
 * The reply envelope of this package's clients: the same one as the older stack's (code 1 is success, the
 * payload in source), under this package's name.
 */
public class HttpResult<T> extends com.cyvanex.ksgb.fastread.commonlib.network.HttpResult<T> {
}
