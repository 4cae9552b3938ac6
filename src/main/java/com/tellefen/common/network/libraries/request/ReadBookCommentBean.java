package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.ReadBookCommentBean under this package's name.
 */
public class ReadBookCommentBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.ReadBookCommentBean {
}
