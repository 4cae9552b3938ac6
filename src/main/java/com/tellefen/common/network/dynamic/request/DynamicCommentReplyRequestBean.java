package com.tellefen.common.network.dynamic.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.dynamic.request.DynamicCommentReplyRequestBean under this package's name.
 */
public class DynamicCommentReplyRequestBean extends com.cyvanex.tellefen.commonlib.network.dynamic.request.DynamicCommentReplyRequestBean {
}
