/*
 * Names the comment, follow and space user that a like targets, with like_type held as a string;
 * all four are plain strings beside BaseRequestParams' common fields.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class BookNestCommentLikeRequestBean extends BaseRequestParams {
    private String comment_id;
    private String follow_id;
    /**
     * like_type is kept as free text exactly as given; nothing here checks or maps its value.
     */
    private String like_type;
    private String space_user_id;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getFollow_id() {
        return follow_id;
    }

    public void setFollow_id(String follow_id) {
        this.follow_id = follow_id;
    }

    public String getLike_type() {
        return like_type;
    }

    public void setLike_type(String like_type) {
        this.like_type = like_type;
    }

    public String getSpace_user_id() {
        return space_user_id;
    }

    public void setSpace_user_id(String space_user_id) {
        this.space_user_id = space_user_id;
    }
}
