package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf;

/**
 * 小说目录(作者目录到章节)
 */
public class BookCatalogBean implements Comparable {
    /** 书籍ID bookInfoChapter */
    public Integer book_id;
    /** 章节id*/
    public Integer content_id;
    /** 是否已读*/
    public int is_read;
    /** 是否为可缓存的章节*/
    public int is_can_cache;
    /** 章节价格*/
    public double price;
    /** 排序the sort*/
    public int sort;
    /** 标题titles*/
    public String title;
    @Override
    public int compareTo(Object o) {
        return 0;
    }

}
