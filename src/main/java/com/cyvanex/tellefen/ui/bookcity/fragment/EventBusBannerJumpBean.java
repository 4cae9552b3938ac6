/*
 * Carries a banner jump's id, URL and type as public mutable fields; the two-argument constructor
 * leaves jump_type null.
 */
package com.cyvanex.tellefen.ui.bookcity.fragment;

public class EventBusBannerJumpBean {

   public int jump_id;
   public String jump_url;


    public EventBusBannerJumpBean(int jump_id, String jump_url) {
        this.jump_id = jump_id;
        this.jump_url = jump_url;
    }

    public String  jump_type;

    public EventBusBannerJumpBean(int jump_id, String jump_url, String jump_type) {
        this.jump_id = jump_id;
        this.jump_url = jump_url;
        this.jump_type = jump_type;
    }
}
