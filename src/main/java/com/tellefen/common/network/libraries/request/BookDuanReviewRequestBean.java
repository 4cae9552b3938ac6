package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.BookDuanReviewRequestBean under this package's name.
 */
public class BookDuanReviewRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.BookDuanReviewRequestBean {
}
