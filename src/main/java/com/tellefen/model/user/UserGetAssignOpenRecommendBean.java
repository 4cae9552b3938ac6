package com.tellefen.model.user;

import java.io.Serializable;

/**
 * A page the app opens for a user on start: the jump target and its picture.
 */
public class UserGetAssignOpenRecommendBean implements Serializable {
    public int jumpId;
    public String jumpUrl;
    public String imgUrl;
}
