/*
 * Exposes three public fields through getters only; category_id is a primitive int, so an id that
 * was never set reads as 0.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.io.Serializable;

/**
 * A book category: its name and short name.
 */
public class BookCitySelectCategoryBean implements Serializable {
    public String name;
    public String short_name;
    public int category_id;

    public int getCategory_id() {
        return category_id;
    }

    public String getName() {
        return name;
    }

    public String getShort_name() {
        return short_name;
    }
}
