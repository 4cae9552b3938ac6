/*
 * Reward request body with author id, class id and type, reward uid, prop id and count, each
 * private behind a plain getter and setter.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserRewardBodyRequest extends BaseRequestParams {
    /**
     * Unlike MainRewardBodyRequest, this body carries authorId and a prop id and count instead of
     * paging values.
     */
    private String authorId;
    private String classId;
    private int classType;
    private String rewardUid;
    /**
     * propId and num are ints, so an unset value reads back as 0 rather than null.
     */
    private int propId;
    private int num;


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
