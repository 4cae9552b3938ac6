/*
 * A serializable page of reply rows with paging numbers. Every field is public and has accessors,
 * and no method adds logic.
 */
package com.tellefen.model.dynamic;

import java.io.Serializable;
import java.util.List;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class DynamicReplyBean implements Serializable {

    /**
     * The paging ints read 0 until set. Nothing here keeps current within pages, or total in step
     * with the size of rows.
     */
    public int current;
    public int pages;
    public int total;
    public int isMore;
    public String parentUserName;
    /**
     * Null until set, and getRows returns the stored list itself, so edits through it change this
     * bean.
     */
    public List<com.tellefen.model.dynamic.DynamicCommentBean> rows;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * isMore() and getIsMore() both return the same int, so either name reads the field; only
     * setIsMore writes it.
     */
    public int isMore() {
        return isMore;
    }

    public int getIsMore() {
        return isMore;
    }

    public void setIsMore(int isMore) {
        this.isMore = isMore;
    }

    public String getParentUserName() {
        return parentUserName;
    }

    public void setParentUserName(String parentUserName) {
        this.parentUserName = parentUserName;
    }

    public List<com.tellefen.model.dynamic.DynamicCommentBean> getRows() {
        return rows;
    }

    public void setRows(List<com.tellefen.model.dynamic.DynamicCommentBean> rows) {
        this.rows = rows;
    }
}
