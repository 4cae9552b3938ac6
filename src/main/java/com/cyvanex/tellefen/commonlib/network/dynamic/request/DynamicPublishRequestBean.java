/*
 * Holds the public fields of a publish request; type defaults to 0 and the strings to null.
 */
package com.cyvanex.tellefen.commonlib.network.dynamic.request;

import com.cyvanex.config.base.BaseRequestParams;

public class DynamicPublishRequestBean extends BaseRequestParams {
    public String bookId;
    public String dynamicText;
    public String pictureUrl;
    public int type;
}
