/*
 * Describes one medal; its identifiers, names and icons are strings, while is_finished and sort
 * are ints.
 */
package com.cyvanex.ksgb.fastread.model.user;

public class MedalBean {


    public String medal_id;
    public String medal_name;
    public String medal_type;
    public String min_num;
    public String icon;
    public String colour_icon;
    public String grey_icon;
    public String small_icon;
    public int is_finished;

    public int sort;
}
