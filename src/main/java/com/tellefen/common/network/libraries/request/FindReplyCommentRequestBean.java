package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.FindReplyCommentRequestBean under this package's name.
 */
public class FindReplyCommentRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.FindReplyCommentRequestBean {
}
