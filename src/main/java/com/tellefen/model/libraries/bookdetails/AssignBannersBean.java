package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * A library banner (booknest/getAssignBanners): its picture and where a tap goes (jumpId the kind
 * of page, jumpUrl its address, jumpName its title), as BannerJumpUtils takes them.
 */
public class AssignBannersBean implements Serializable {
    public String imgUrl;
    public int jumpId;
    public String jumpUrl;
    public String jumpName;
}
