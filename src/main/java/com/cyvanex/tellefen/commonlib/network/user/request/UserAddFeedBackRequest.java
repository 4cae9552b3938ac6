/*
 * Serializable feedback request body holding the text, images, contact details and phone model,
 * each a private String reached through a getter and setter.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

import java.io.Serializable;

public class UserAddFeedBackRequest extends BaseRequestParams implements Serializable {


    /**
     * 反馈内容
     */
    private String feedback_content;
    /**
     * 图片
     */
    private String feedback_images;
    /**
     * 联系电话
     */
    private String telephone;
    /**
     * 联系qq
     */
    private String qq;
    /**
     * 手机型号
     */
    private String phone_type;

    /**
     * The accessors that follow do not trim, validate or copy their values, so an empty or null
     * String is stored and returned as given.
     */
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


    /**
     * Setters accept null, which leaves that field null in the body.
     */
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
