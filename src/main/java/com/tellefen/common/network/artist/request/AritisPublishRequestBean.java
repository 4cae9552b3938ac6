/*
 * Holds the fields of a publish request on top of BaseRequestParams. Most fields have plain
 * getters and setters. bookTitle and updateType are public fields with no accessors, so callers
 * assign them directly.
 */
package com.tellefen.common.network.artist.request;

import com.cyvanex.config.base.BaseRequestParams;

public class AritisPublishRequestBean extends BaseRequestParams {
    private String bookId;
    public String bookTitle;
    private String insetId;
    private String roleLabel;
    private String roleName;
    private String insetTitle;
    private String insetIntro;
    private String insetUrl;
    /**
     * type is a primitive int, so a request whose setType is never called carries 0. The same
     * holds for the public updateType.
     */
    private int type;
    public int updateType;

    public String getBookId() {
        return bookId;
    }

    public String getInsetId() {
        return insetId;
    }

    public String getInsetIntro() {
        return insetIntro;
    }

    public String getInsetTitle() {
        return insetTitle;
    }

    public String getInsetUrl() {
        return insetUrl;
    }

    public String getRoleLabel() {
        return roleLabel;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getType() {
        return type;
    }

    /**
     * userId is not declared in this class. This getter, and setUserId below, work on the field
     * inherited from BaseRequestParams, so that field has to stay visible to subclasses.
     */
    public String getUserId() {
        return userId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setInsetId(String insetId) {
        this.insetId = insetId;
    }

    public void setInsetIntro(String insetIntro) {
        this.insetIntro = insetIntro;
    }

    public void setInsetTitle(String insetTitle) {
        this.insetTitle = insetTitle;
    }

    public void setInsetUrl(String insetUrl) {
        this.insetUrl = insetUrl;
    }

    public void setRoleLabel(String roleLabel) {
        this.roleLabel = roleLabel;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
