package com.cyvanex.ksgb.fastread.model.reader;

import java.io.Serializable;

/**
 * The category of a book in the reader's responses: its id, name and short name. The id is a
 * string here, so the bean stands apart from BookCitySelectCategoryBean, whose id is a number.
 */
public class CategoryIdInfoBean implements Serializable {
    public String name;
    public String short_name;
    public String category_id;
}
