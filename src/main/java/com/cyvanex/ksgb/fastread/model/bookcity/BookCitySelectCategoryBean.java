package com.cyvanex.ksgb.fastread.model.bookcity;

import java.io.Serializable;

/**
 * A book category: its name and short name.
 */
public class BookCitySelectCategoryBean implements Serializable {
    public String name;
    public String short_name;

    public String getName() {
        return name;
    }

    public String getShort_name() {
        return short_name;
    }
}
