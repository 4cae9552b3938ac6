package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * A "you may like" book under the book details (booknest/getUserLikeBook).
 */
public class MayBeInterestedBean implements Serializable {
    public String bookId;
    public String bookTitle;
    public String coverUrl;
}
