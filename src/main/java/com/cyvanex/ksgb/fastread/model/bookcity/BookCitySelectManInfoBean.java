/*
 * Stores a category name, a site number and a list of BookCitySelectCategoryBean in private
 * fields, which other classes can reach only through the get/set pairs.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class BookCitySelectManInfoBean {

    private String category_name;
    private int site;
    private List<BookCitySelectCategoryBean> list;

    public int getSite() {
        return site;
    }

    public void setSite(int site) {
        this.site = site;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }


    /**
     * Returns the stored list itself, not a copy, so edits made through the returned list show up
     * in this bean.
     */
    public List<BookCitySelectCategoryBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * here too.
     */
    public void setList(List<BookCitySelectCategoryBean> list) {
        this.list = list;
    }


}
