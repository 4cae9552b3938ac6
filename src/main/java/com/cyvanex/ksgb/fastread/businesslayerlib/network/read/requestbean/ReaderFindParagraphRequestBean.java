/*
 * Gathers the query for reader paragraph comments: the book, content and paragraph index, paging,
 * a child count, and filters for comment type, parent comment, book-level comments and the latest
 * comment id. Every value, even numeric ones, is held as a String, so an unset field is null
 * rather than zero and callers convert numbers themselves. Each field has a matching getter and
 * setter that stores the value as given.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

/**
 * 阅读段评的请求参数
 */
public class ReaderFindParagraphRequestBean extends BaseRequestParams {

    private String book_id;
    /**
     * Paging values are strings, so page 2 with 20 items per page is set as "2" and "20".
     */
    private String pageNum;
    private String pageSize;
    private String child_num;
    private String comment_type;//点评类型
    private String parentId;//点评父id
    private String is_book_comment;//是否是书籍评论
    private String current_id;//最新的点评id
    /**
     * A String like the other numeric fields, so the first paragraph would be set as "0" or "1" by
     * the caller, as no conversion happens here.
     */
    private String paragraph_index;
    private String content_id;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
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

    public String getChild_num() {
        return child_num;
    }

    public void setChild_num(String child_num) {
        this.child_num = child_num;
    }

    public String getComment_type() {
        return comment_type;
    }

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getIs_book_comment() {
        return is_book_comment;
    }

    public void setIs_book_comment(String is_book_comment) {
        this.is_book_comment = is_book_comment;
    }

    public String getCurrent_id() {
        return current_id;
    }

    public void setCurrent_id(String current_id) {
        this.current_id = current_id;
    }

    public String getParagraph_index() {
        return paragraph_index;
    }

    public void setParagraph_index(String paragraph_index) {
        this.paragraph_index = paragraph_index;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }
}
