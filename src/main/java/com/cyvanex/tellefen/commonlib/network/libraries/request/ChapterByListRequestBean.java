/*
 * Request body with a book id and an int ordering code for a chapter list.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class ChapterByListRequestBean extends BaseRequestParams {

    public String book_id;
    public int orderBy;
}
