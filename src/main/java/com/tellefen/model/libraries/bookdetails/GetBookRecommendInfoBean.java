package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * A recommended book of the library home's lists (booknest/getBookRecommendInfo and the
 * recommendation pages), as their adapters read it.
 */
public class GetBookRecommendInfoBean implements Serializable {
    public Integer bookId;
    public String bookTitle;
    public String bookIntro;
    public String authorName;
    public String coverUrl;
    public String category_name_2;
    public int writingProcess;
}
