package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * A word-count range to filter the library's classification page by.
 */
public class WordCountBean implements Serializable {
    public String countName;
}
