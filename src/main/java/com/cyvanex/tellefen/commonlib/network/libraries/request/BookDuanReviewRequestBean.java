/*
 * Request body for a paragraph-level comment: book, content item, paragraph text and index, and
 * comment type.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

/**
 * //段评数据封装
 */

public class BookDuanReviewRequestBean extends BaseRequestParams {

    public String bookId;
    public String contentId;
    public String paragraph;
    public String paragraphIndex;
    /**
     * Boxed Integer, so it can stay null, whereas the int fields default to 0.
     */
    public Integer isPithy;
    public String content;
    public int commentType;

}
