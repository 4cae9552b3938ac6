/*
 * Takes six string values through its only constructor. There is no no-arg constructor and no
 * setter, so the public fields are the only way to change the values later.
 */
package com.tellefen.model.reader;

/**
 * AI听书上报用的书籍信息：书号、书名、频道、分类、作者和作者的用户号。
 */
public class UploadAiBook {
    public String book_id;
    public String book_name;
    public String site;
    public String category_id;
    public String author_name;
    public String user_id;

    public UploadAiBook(String book_id, String book_name, String site, String category_id, String author_name, String user_id) {
        this.book_id = book_id;
        this.book_name = book_name;
        this.site = site;
        this.category_id = category_id;
        this.author_name = author_name;
        this.user_id = user_id;
    }

    /**
     * Only four of the fields have getters; author_name and user_id are read from the fields
     * directly.
     */
    public String getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getSite() {
        return site;
    }

    public String getCategory_id() {
        return category_id;
    }
}
