/*
 * Holds per-channel ad-free settings and remaining counts as public fields; jump_url does not
 * appear in the sample and is null unless set.
 */
package com.cyvanex.ksgb.fastread.model.user;

public class UserChannelFreeAdBean {

    /**
     * advertis_free : 5
     * channel_id : all_01
     * jump_id : 4
     * popup_free : 5
     * surplus_advertis_free : 5
     * surplus_popup_free : 5
     * version_name : 1.0.0
     */

    public int advertis_free;
    public String channel_id;
    public int jump_id;
    public String jump_url;
    public int popup_free;
    public int surplus_advertis_free;
    public int surplus_popup_free;
    public String version_name;
}
