/*
 * Holds an is_open string value, read and written only through its getter and setter.
 */
package com.cyvanex.tellefen.ui.user.view;

public class UserHomeEvent {
    private String is_open;

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }
}
