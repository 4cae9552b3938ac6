/*
 * Request body naming a book, one of its content items, and an int purchase type code.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class AddBuyChapterRequestBean extends BaseRequestParams {
    public int buyType;
    public String bookId;
    public String contentId;
}
