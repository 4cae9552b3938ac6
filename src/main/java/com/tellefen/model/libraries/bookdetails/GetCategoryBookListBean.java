package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * A book of a category's list on the library's classification page.
 */
public class GetCategoryBookListBean implements Serializable {
    public String bookId;
    public String bookTitle;
    public String bookIntro;
    public String authorName;
    public String coverUrl;
    public String category_name_2;
    public int wordCount;
}
