/*
 * One category entry with a name, a short name and a numeric id, and no behaviour.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

public class BookCityMallBookInfoCategoryBean {

    public String name;
    public String short_name;
    public int category_id;
}
