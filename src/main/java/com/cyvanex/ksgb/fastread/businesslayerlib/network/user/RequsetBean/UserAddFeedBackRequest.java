/*
 * Feedback payload of text, a list of image strings, a phone and a phoneType, with the common
 * fields BaseRequestParams fills at construction.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class UserAddFeedBackRequest extends BaseRequestParams {
    private String fdContent;
    /**
     * The setter keeps the caller's ArrayList itself, so edits to that list after it is set show
     * in the bean; it stays null if never set.
     */
    private java.util.ArrayList<String> fdImages;
    private String phone;
    private String phoneType;

    public String getFdContent() {
        return fdContent;
    }

    public void setFdContent(String fdContent) {
        this.fdContent = fdContent;
    }

    public java.util.ArrayList<String> getFdImages() {
        return fdImages;
    }

    public void setFdImages(java.util.ArrayList<String> fdImages) {
        this.fdImages = fdImages;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }
}
