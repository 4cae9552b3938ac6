package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * A book of a ranking page (bookrecommend/selectBookRecommendPage); rankingNum is its place,
 * which the ranking list sets from the row's position.
 */
public class GetBookRecommendPageBean implements Serializable {
    public String bookId;
    public String bookTitle;
    public String bookIntro;
    public String coverUrl;
    public int rankingNum;
}
