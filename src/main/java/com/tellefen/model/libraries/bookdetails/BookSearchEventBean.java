package com.tellefen.model.libraries.bookdetails;

/**
 * Posted on the event bus when the library search runs a new keyword, so that each result tab
 * searches it: searchKey is the keyword, searchSource where the search came from.
 */
public class BookSearchEventBean {
    public String searchKey;
    public String searchSource;
}
