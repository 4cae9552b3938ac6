package com.cyvanex.ksgb.fastread.model.reader;

import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectCategoryBean;

/**
 * The category of a book in the reader's responses; the same shape as BookCitySelectCategoryBean.
 */
public class CategoryIdInfoBean extends BookCitySelectCategoryBean {
    public String category_id;
}
