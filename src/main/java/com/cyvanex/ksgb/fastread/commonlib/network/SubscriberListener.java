/*
 * Receives each request's payload or error text, together with the caller's httpFlag and parameter
 * map.
 */
package com.cyvanex.ksgb.fastread.commonlib.network;

import java.util.Map;

public interface SubscriberListener<T> {
    void onSuccessful(T result, int httpFlag, Map<String, String> parm);

    void onFail(String errMsg, int httpFlag, Map<String, String> parm);
}
