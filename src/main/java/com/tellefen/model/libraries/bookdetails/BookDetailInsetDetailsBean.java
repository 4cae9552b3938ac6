package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * One illustration of a book, as the details page lists them.
 */
public class BookDetailInsetDetailsBean implements Serializable {
    public String insetId;
    public String insetUrl;
}
