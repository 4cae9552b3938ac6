/*
 * Holds one recently read entry: book id, book type, content id.
 */
package com.cyvanex.ksgb.fastread.model.bookshelf;

/**
 * 最近阅读
 */
public class BookShelfLatelyreadBean {
    public int book_id;
    public int book_type;//书籍类型
    public int content_id;//书籍内容id
}
