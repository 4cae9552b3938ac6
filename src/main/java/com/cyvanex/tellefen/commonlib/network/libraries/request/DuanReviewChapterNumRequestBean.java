/*
 * Request parameters naming a book and one of its contents by string ids, on top of the shared
 * fields of BaseRequestParams.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.tellefen.commonlib.base.BaseRequestParams;

public class DuanReviewChapterNumRequestBean extends BaseRequestParams {
    public String bookId;
    public String contentId;
}
