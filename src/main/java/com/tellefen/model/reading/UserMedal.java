/*
 * Holds a medal's id, type, name, three icon strings and a minimum number, all as public Strings,
 * including min_num.
 */
package com.tellefen.model.reading;

public class UserMedal {
    public String medal_id;
    public String medal_type;
    public String medal_name;
    public String colour_icon;
    public String grey_icon;
    public String small_icon;
    public String min_num;

    @Override
    public String toString() {
        // Builds a string such as UserMedal{medal_id='a', medal_type='b', ...}; a null field
        // prints as 'null' inside the quotes.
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
