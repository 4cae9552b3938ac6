/*
 * Holds a book id, a page number and size, a role name and a user id, each with a getter and
 * setter over its public field.
 */
package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class InsetListItemVo implements Serializable {

    public int bookId;
    /**
     * pageNum and pageSize are plain ints that start at 0 and are stored without range checks.
     */
    public int pageNum;
    public int pageSize;
    public String roleName;
    /**
     * Because the field is named user_id in snake case, its accessors are getUser_id and
     * setUser_id.
     */
    public String user_id;

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
