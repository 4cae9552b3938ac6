package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.BookDetailRequestBean under this package's name.
 */
public class BookDetailRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.BookDetailRequestBean {
}
