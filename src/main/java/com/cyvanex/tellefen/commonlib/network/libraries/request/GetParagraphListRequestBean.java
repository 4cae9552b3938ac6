/*
 * Request parameters for a paged list of paragraph comments: the book, content and paragraph to
 * look at, a comment type filter, and the page number and size, on top of BaseRequestParams.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.tellefen.commonlib.base.BaseRequestParams;

/************************************************
 * 段评列表请求
 *
 ***********************************************/
public class GetParagraphListRequestBean extends BaseRequestParams {
    public String bookId;
    public int commentType; //1-所有  3-vip
    public String content_id;
    public String paragraph_index;
    public int pageNum;
    public int pageSize;
    public int childNum;
}
