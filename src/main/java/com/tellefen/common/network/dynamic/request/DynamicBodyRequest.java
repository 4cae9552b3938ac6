package com.tellefen.common.network.dynamic.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.dynamic.request.DynamicBodyRequest under this package's name.
 */
public class DynamicBodyRequest extends com.cyvanex.tellefen.commonlib.network.dynamic.request.DynamicBodyRequest {
}
