/*
 * Paging request for replies under one parent id, with a separate childNum count.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class FindReplyCommentRequestBean extends BaseRequestParams {

    public String parentId;
    public int pageNum;
    public int pageSize;
    public int childNum;
}
