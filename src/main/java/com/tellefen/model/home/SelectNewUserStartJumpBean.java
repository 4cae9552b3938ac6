/*
 * Keeps five values in private fields, each with one getter and one setter. The flags are ints
 * rather than booleans, so any number passed to a setter is kept as given.
 */
package com.tellefen.model.home;

import java.io.Serializable;

/**
 * Where a new user goes after the splash: the site, and a home jump when no preference is chosen yet.
 */
public class SelectNewUserStartJumpBean implements Serializable {
    private int site;
    private int state;
    private int isSelectPreference;
    private int jumpId;
    /**
     * jumpUrl is the only reference field and stays null until set, while the int fields default
     * to 0.
     */
    private String jumpUrl;

    public int getSite() {
        return site;
    }

    public void setSite(int site) {
        this.site = site;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsSelectPreference() {
        return isSelectPreference;
    }

    public void setIsSelectPreference(int isSelectPreference) {
        this.isSelectPreference = isSelectPreference;
    }

    public int getJumpId() {
        return jumpId;
    }

    public void setJumpId(int jumpId) {
        this.jumpId = jumpId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

}
