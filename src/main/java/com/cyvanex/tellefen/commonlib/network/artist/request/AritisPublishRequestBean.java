/*
 * Carries the fields of one publish request as a body built on BaseRequestParams: book and role
 * identifiers and labels, an int type, and the inset's id, title, intro and URL. Private fields
 * are reached through the getters and setters. bookTitle and updateType are public and have no
 * accessors, so callers assign them directly.
 */
package com.cyvanex.tellefen.commonlib.network.artist.request;

import com.cyvanex.config.base.BaseRequestParams;

public class AritisPublishRequestBean extends BaseRequestParams {

    private String bookId;
    private String roleName;
    private String roleLabel;
    private int type;
    private String insetIntro;

    private String insetUrl;
    private String insetTitle;

    /**
     * Public with no getter or setter, so callers read and write it directly.
     */
    public String bookTitle;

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
     * userId is not declared in this class, so this getter and setUserId below use the field
     * inherited from BaseRequestParams.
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

    /**
     * Declared after the accessors. Field position in the source does not change what getInsetId
     * and setInsetId read or write.
     */
    private String insetId;
}
