package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.AddBookCaseRequestBean under this package's name.
 */
public class AddBookCaseRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.AddBookCaseRequestBean {
}
