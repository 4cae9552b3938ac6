package com.cyvanex.ksgb.fastread.model.user;

import java.io.Serializable;
import java.util.List;

public class UserImageBean implements Serializable {

    /** The addresses of the uploaded pictures, in the order sent. */
    public List<String> rows;

    public List<String> getRows() {
        return rows;
    }
}
