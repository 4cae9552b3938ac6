/*
 * Names the comment list to page through by book, comment and content ids, with paging also held
 * as strings, plus the common fields BaseRequestParams fills in when the bean is built.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class ParagraphCommentRequest extends BaseRequestParams {
    private String book_id;
    private String comment_id;
    private String content_id;
    /**
     * pageNum and pageSize are Strings here, while the book-city list beans use int, so callers
     * convert page numbers to text, and unset values stay null.
     */
    private String pageNum;
    private String pageSize;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
