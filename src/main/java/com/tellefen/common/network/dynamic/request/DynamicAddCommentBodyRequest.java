package com.tellefen.common.network.dynamic.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.dynamic.request.DynamicAddCommentBodyRequest under this package's name.
 */
public class DynamicAddCommentBodyRequest extends com.cyvanex.tellefen.commonlib.network.dynamic.request.DynamicAddCommentBodyRequest {
}
