/*
 * Serializable request params for a feedback submission: text content, images, device type and two
 * contact fields. Each field is a String that stays null until its setter runs.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

import java.io.Serializable;

public class UserAddFeedBackRequest extends BaseRequestParams implements Serializable {
    private String feedback_content;

    /**
     * Images go in one String, so the caller must pack any number of images into it; this class
     * does no joining.
     */
    private String feedback_images;

    private String phone_type;

    private String qq;

    /**
     * The two contact fields are independent, and nothing here requires either of them to be set.
     */
    private String telephone;

    public String getFeedback_content() {
        return feedback_content;
    }

    public String getFeedback_images() {
        return feedback_images;
    }

    public String getPhone_type() {
        return phone_type;
    }

    public String getQq() {
        return qq;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setFeedback_content(String feedback_content) {
        this.feedback_content = feedback_content;
    }

    public void setFeedback_images(String feedback_images) {
        this.feedback_images = feedback_images;
    }

    public void setPhone_type(String phone_type) {
        this.phone_type = phone_type;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
