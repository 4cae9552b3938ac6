/*
 * Appends a map's entries to a URL as a UTF-8-encoded query string, in the map's iteration order.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils;

import java.util.Iterator;
import java.util.Map;

public class UrlUtils {
    /**
     * 拼接Url
     *
     * @param url
     * @param params
     * @return
     */
    public static String linkUrl(String url, Map<String, String> params) {
        // A null map returns the URL unchanged, and so does an empty map.
        if (params != null) {
            Iterator<String> iter = params.keySet().iterator();
            StringBuffer paramsBuffer = new StringBuffer();
            boolean isAddQ = false;
            while (iter.hasNext()) {
                String key = iter.next();
                String value = params.get(key);
                // The first pair gets "?" only if the URL has none; every later pair gets "&", and
                // so does every pair when the URL already has a query. For example, "a/b" with
                // {k=v} becomes "a/b?k=v", and "a?x=1" becomes "a?x=1&k=v".
                if (!url.contains("?") && !isAddQ) {
                    paramsBuffer.append("?");
                    isAddQ = true;
                } else {
                    paramsBuffer.append("&");
                }
                paramsBuffer.append(EncodeUtils.urlEncode(key, "UTF-8"));
                paramsBuffer.append("=");
                paramsBuffer.append(EncodeUtils.urlEncode(value, "UTF-8"));
            }
            url = url + paramsBuffer.toString();
        }
        return url;
    }
}
