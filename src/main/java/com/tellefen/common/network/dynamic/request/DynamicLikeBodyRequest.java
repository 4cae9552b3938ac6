package com.tellefen.common.network.dynamic.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.dynamic.request.DynamicLikeBodyRequest under this package's name.
 */
public class DynamicLikeBodyRequest extends com.cyvanex.tellefen.commonlib.network.dynamic.request.DynamicLikeBodyRequest {
}
