package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * A book that the library's curator recommends (the black-horse and grow-grass lists), with its
 * likes; rankingNum is its place, which the list sets from the row's position.
 */
public class GetOrangeGirlRecommendBean implements Serializable {
    public String bookId;
    public String bookTitle;
    public String bookIntro;
    public String authorName;
    public String coverUrl;
    public int totalLikeNum;
    public int rankingNum;
}
