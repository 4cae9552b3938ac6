/*
 * Groups a category name, a site number and a sort value with the list of categories under it.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class BookCityMallBookGirlInfoBean {

    public String category_name;
    public int site;
    public int sort;
    public List<BookCityMallBookInfoCategoryBean> list;
}
