/*
 * Holds the fields of a like request: the target comment, its type, a reward id and an action
 * type, read and written only through accessors.
 */
package com.cyvanex.tellefen.commonlib.network.dynamic.request;

import com.cyvanex.config.base.BaseRequestParams;

public class DynamicLikeBodyRequest extends BaseRequestParams {
    private String commentId;
    /**
     * commentType and type are ints that default to 0, while commentId and rewardId stay null when
     * unset.
     */
    private int commentType;
    private String rewardId;
    private int type;

    public String getCommentId() {
        return this.commentId;
    }

    public int getCommentType() {
        return this.commentType;
    }

    public String getRewardId() {
        return this.rewardId;
    }

    public int getType() {
        return this.type;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
