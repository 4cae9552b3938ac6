/*
 * Request body carrying one book id on top of the inherited BaseRequestParams fields.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class AddBookCaseRequestBean extends BaseRequestParams {
    public String bookId;
}
