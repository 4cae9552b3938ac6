/*
 * General-purpose user request body with type, id lists, reading hobby, user name, tag name, book
 * ids, author and other-user ids and paging values, each private behind accessors. Callers set
 * only the fields a given call needs; ints default to 0 and references to null.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

import java.util.ArrayList;

public class UserBodyRequest extends BaseRequestParams {

    private int type;
    /**
     * The setter stores the caller's list itself, so later changes to that list show up in this
     * request.
     */
    private ArrayList<String> ids;
    private String readHobby;
    private String userName;
    private String tagName;

    private ArrayList<String> bookIds;
    private String authorId;
    private String other_user_id;
    private int pageNum;
    private int pageSize;

    public String getAuthorId() {
        return authorId;
    }

    public ArrayList<String> getBookIds() {
        return bookIds;
    }

    public ArrayList<String> getIds() {
        return ids;
    }

    /**
     * getName and getUserName both read the userName field; there is no separate name field.
     */
    public String getName() {
        return userName;
    }

    public String getOther_user_id() {
        return other_user_id;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getReadHobby() {
        return readHobby;
    }

    public String getTagName() {
        return tagName;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setBookIds(ArrayList<String> bookIds) {
        this.bookIds = bookIds;
    }

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }

    /**
     * setName and setUserName both write userName, so whichever runs last wins; setName("a") then
     * setUserName("b") leaves "b".
     */
    public void setName(String name) {
        this.userName = name;
    }

    public void setOther_user_id(String other_user_id) {
        this.other_user_id = other_user_id;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReadHobby(String readHobby) {
        this.readHobby = readHobby;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
