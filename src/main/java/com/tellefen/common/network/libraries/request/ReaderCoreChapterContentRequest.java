package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.ReaderCoreChapterContentRequest under this package's name.
 */
public class ReaderCoreChapterContentRequest extends com.cyvanex.tellefen.commonlib.network.libraries.request.ReaderCoreChapterContentRequest {
}
