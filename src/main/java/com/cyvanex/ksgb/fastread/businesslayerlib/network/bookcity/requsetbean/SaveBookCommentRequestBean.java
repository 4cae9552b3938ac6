/*
 * Payload for saving a comment: the book and content it belongs to with their names, the comment
 * text, the quoted paragraph and its index, and the parent it replies to. is_book_comment is the
 * only int; the rest are strings that stay null until set. As in every subclass,
 * BaseRequestParams' constructor stamps userId, the login state and requestTime once, when the
 * bean is created, so a bean built before login still holds isLogin "2".
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class SaveBookCommentRequestBean extends BaseRequestParams {
    private String book_id;
    private String book_name;
    private String content;
    private String content_id;
    private String content_name;
    private String current_id;
    /**
     * As an int, is_book_comment reads 0 when never set instead of being absent.
     */
    private int is_book_comment;
    private String paragraph;
    /**
     * paragraph_index is a String, not a number, so the caller formats the index itself.
     */
    private String paragraph_index;
    private String parent_id;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getContent_name() {
        return content_name;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public String getCurrent_id() {
        return current_id;
    }

    public void setCurrent_id(String current_id) {
        this.current_id = current_id;
    }

    public int getIs_book_comment() {
        return is_book_comment;
    }

    public void setIs_book_comment(int is_book_comment) {
        this.is_book_comment = is_book_comment;
    }

    public String getParagraph() {
        return paragraph;
    }

    public void setParagraph(String paragraph) {
        this.paragraph = paragraph;
    }

    public String getParagraph_index() {
        return paragraph_index;
    }

    public void setParagraph_index(String paragraph_index) {
        this.paragraph_index = paragraph_index;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
}
