package com.tellefen.model.user;

import java.io.Serializable;

public class UserPersonalInfoBean implements Serializable {

    public String userName;
    public int sex;
    public String personalDes;
    public int isApprove;
    public String headUrl;
    public String backgroundUrl;
    /**
     * 0 while a new avatar or name is under review.
     */
    public int headStatus;
    public int name_status;
}
