/*
 * Plain public-field holder for one fiction entry in search data; it has no methods, so fields are
 * read and written directly.
 */
package com.tellefen.model.search;

public class SearchFictionDto {


    public String bookId;
    public String bookTitle;
    public String coverUrl;
    public int kWordPrice;
    public int isCpbook;
    public int payNChapter;
    /**
     * 作者id
     */
    public int userId;

    /**
     * 更新日期
     */
    public String lastChapterTime;

}
