package com.cyvanex.ksgb.fastread.model.bookcity;

import java.io.Serializable;

/**
 * A book of a book-city mall list.
 */
public class BookCityMallBookInfoBean implements Serializable {
    public String cover_url;
    public String book_title;
    public String author_name;

    public String getAuthor_name() {
        return author_name;
    }
}
