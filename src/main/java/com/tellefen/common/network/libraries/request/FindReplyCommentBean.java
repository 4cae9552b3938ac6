package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.FindReplyCommentBean under this package's name.
 */
public class FindReplyCommentBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.FindReplyCommentBean {
}
