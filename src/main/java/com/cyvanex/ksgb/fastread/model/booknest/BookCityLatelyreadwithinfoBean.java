/*
 * Holds one book's title, cover, ids, chapter order and type; the numeric ids are ints that read 0
 * when unset.
 */
package com.cyvanex.ksgb.fastread.model.booknest;

public class BookCityLatelyreadwithinfoBean {

    /**
     * 书籍标题
     */
    public String book_title;
    /**
     * 章节序号
     */
    public int c_order;
    /**
     * cover_url
     */
    public String cover_url;
    /**
     * 最新章节id
     */
    public int content_id;
    /**
     * 书籍id
     */
    public int book_id;
    /**
     * 书籍类型
     */
    public int book_type;

}
