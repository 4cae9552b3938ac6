/*
 * Draft-save payload holding only the book id, the text and the is_book_comment flag, a smaller
 * set than SaveBookCommentRequestBean; the common fields come from BaseRequestParams.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class SaveBookCommentDraftRequestBean extends BaseRequestParams {
    private String book_id;
    private String content;
    /**
     * An int, so an unset flag reads 0.
     */
    private int is_book_comment;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_book_comment() {
        return is_book_comment;
    }

    public void setIs_book_comment(int is_book_comment) {
        this.is_book_comment = is_book_comment;
    }
}
