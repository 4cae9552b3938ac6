package com.tellefen.common.network.dynamic.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.dynamic.request.DynamicPublishRequestBean under this package's name.
 */
public class DynamicPublishRequestBean extends com.cyvanex.tellefen.commonlib.network.dynamic.request.DynamicPublishRequestBean {
}
