/*
 * General user request params covering a name, a reading hobby, a tag, author and other-user ids,
 * a type, two id lists and paging. Each field has a plain getter and setter, except userName,
 * which is reached through two accessor pairs.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

import java.util.ArrayList;

public class UserBodyRequest extends BaseRequestParams {

    private String userName;

    private String readHobby;

    private String tagName;

    private String authorId;

    private String other_user_id;

    private int type;

    /**
     * Both lists are stored by reference as passed in, so later changes to the caller's list show
     * up in this request.
     */
    private ArrayList<String> ids;

    /**
     * The paging fields and type are primitive ints, and they read 0 until set.
     */
    private int pageNum;

    private int pageSize;

    private ArrayList<String> bookIds;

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
     * Reads the same userName field as getUserName, so setName("a") followed by getUserName()
     * returns "a", and the reverse order works the same way.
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
     * Writes userName, the same field that setUserName writes; whichever setter is called last
     * wins.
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
