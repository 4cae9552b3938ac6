package com.tellefen.common.network.bookstore.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.bookstore.request.BookStoreSortBookListRequest under this package's name.
 */
public class BookStoreSortBookListRequest extends com.cyvanex.tellefen.commonlib.network.bookstore.request.BookStoreSortBookListRequest {
}
