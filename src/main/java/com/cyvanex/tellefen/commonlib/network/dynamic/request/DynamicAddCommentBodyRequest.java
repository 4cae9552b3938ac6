/*
 * Carries the fields of an add-comment request as mutable state, set through setters, on top of
 * whatever BaseRequestParams holds.
 */
package com.cyvanex.tellefen.commonlib.network.dynamic.request;

import com.cyvanex.config.base.BaseRequestParams;

public class DynamicAddCommentBodyRequest extends BaseRequestParams {
    private String bookId;
    private int commentType;
    private String content;
    private String dynamicId;
    /**
     * isPithy is a public boxed Integer with no accessor, so it stays null until assigned
     * directly, unlike the int fields, which default to 0.
     */
    public Integer isPithy;
    private String paragraph;
    /**
     * Being an int, paragraph_index defaults to 0, so an unset value cannot be told apart from
     * index 0.
     */
    private int paragraph_index;
    private String parent_id;

    public String getBookId() {
        return this.bookId;
    }

    /**
     * This accessor pair reads and writes commentType under the name commment_type, which is the
     * property name a name-based bean tool would see.
     */
    public int getCommment_type() {
        return this.commentType;
    }

    public String getContent() {
        return this.content;
    }

    public String getDynamicId() {
        return this.dynamicId;
    }

    public String getParagraph() {
        return this.paragraph;
    }

    public int getParagraph_index() {
        return this.paragraph_index;
    }

    public String getParent_id() {
        return this.parent_id;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setCommment_type(int commentType) {
        this.commentType = commentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setParagraph(String paragraph) {
        this.paragraph = paragraph;
    }

    public void setParagraph_index(int paragraphIndex) {
        this.paragraph_index = paragraphIndex;
    }

    public void setParent_id(String parentId) {
        this.parent_id = parentId;
    }
}
