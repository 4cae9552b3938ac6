/*
 * Request params for sending a reward: the target's class type and id, the author, a prop id, a
 * count and a reward uid.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserRewardBodyRequest extends BaseRequestParams {

    private int classType;

    private String classId;

    private String authorId;

    private int propId;

    /**
     * num is a plain int with no range check here, so a count of zero or a negative count passes
     * through as given.
     */
    private int num;

    /**
     * rewardUid also appears in MainRewardBodyRequest, alongside classId and classType.
     */
    private String rewardUid;

    public String getAuthorId() {
        return authorId;
    }

    public String getClassId() {
        return classId;
    }

    public int getClassType() {
        return classType;
    }

    public int getNum() {
        return num;
    }

    public int getPropId() {
        return propId;
    }

    public String getRewardUid() {
        return rewardUid;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPropId(int propId) {
        this.propId = propId;
    }

    public void setRewardUid(String rewardUid) {
        this.rewardUid = rewardUid;
    }
}
