/*
 * Request body for comment queries. It adds paging, comment and content identifiers to
 * BaseRequestParams. Every value is held as a String, so callers convert numbers themselves, for
 * example page 2 becomes "2". Which of the ID fields are meaningful depends on is_book_comment,
 * following the rule noted on current_id.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class CommentFindBookCommentRequest extends BaseRequestParams {

    /**
     * 1 ： 全部评论 0：段落评论
     */
    private String is_book_comment;
// 如果是 0的话 传递content_id(内容id), 如果为 1 传递bookId
    private String current_id;

    /**
     * Paragraph position as text, read alongside the paragraph-comment mode in which
     * is_book_comment is "0".
     */
    private String paragraph_index;


    /**
     * Page number and page size are strings, not ints, so an unset value stays null rather than 0.
     */
    private String pageNum;

    private String pageSize;

    private String comment_type;

    private String comment_id;

    /**
     * Content ID, the same ID that current_id carries when is_book_comment is "0".
     */
    private String content_id;


    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    /**
     * 子回复的条数
     */
    private String child_num;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    /**
     * book_id is declared after its accessors, as parentId and child_num are; declaration order
     * doesn't affect how these fields are read or written.
     */
    private String book_id;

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

    /**
     * Parent comment ID, exposed as getParentId and setParentId.
     */
    private String parentId;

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
}
