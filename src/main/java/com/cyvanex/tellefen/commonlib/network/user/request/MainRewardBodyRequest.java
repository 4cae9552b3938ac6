/*
 * Request body holding a class id and type, a reward uid and paging values, each kept in a private
 * field behind a plain getter and setter pair. The int fields default to 0 and the String fields
 * to null until their setters are called.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class MainRewardBodyRequest extends BaseRequestParams {
    private String classId;
    private int classType;
    private String rewardUid;
    private int pageNum;
    private int pageSize;



    public String getClassId() {
        return classId;
    }

    public int getClassType() {
        return classType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRewardUid() {
        return rewardUid;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRewardUid(String rewardUid) {
        this.rewardUid = rewardUid;
    }


}
