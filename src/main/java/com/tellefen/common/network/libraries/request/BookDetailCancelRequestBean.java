package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.BookDetailCancelRequestBean under this package's name.
 */
public class BookDetailCancelRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.BookDetailCancelRequestBean {
}
