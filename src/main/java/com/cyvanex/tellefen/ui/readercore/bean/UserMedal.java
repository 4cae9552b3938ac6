/*
 * Plain medal record with an id, type, name, three icon fields and a minimum number, all held as
 * strings.
 */
package com.cyvanex.tellefen.ui.readercore.bean;

public class UserMedal{
    public String medal_id;

    public String medal_type;

    public String medal_name;

    public String colour_icon;

    public String grey_icon;

    public String small_icon;

    public String min_num;

    /**
     * Prints every field in single quotes, so a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "UserMedal{" +
                "medal_id='" + medal_id + '\'' +
                ", medal_type='" + medal_type + '\'' +
                ", medal_name='" + medal_name + '\'' +
                ", colour_icon='" + colour_icon + '\'' +
                ", grey_icon='" + grey_icon + '\'' +
                ", small_icon='" + small_icon + '\'' +
                ", min_num='" + min_num + '\'' +
                '}';
    }
}
