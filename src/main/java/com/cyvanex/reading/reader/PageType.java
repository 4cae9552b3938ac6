package com.cyvanex.reading.reader;

/**
 * 页面类型
 */
public enum PageType {
    /**
     * 无
     */
    NONE,

    /**
     * 独立式广告
     */
    INDEPENDENT_AD,

    /**
     * 插入式广告
     */
    INSERTED_AD,

    /**
     * 广告
     */
    CHAPTER_END_AD,

    /**
     * 评论
     */
    CHAPTER_END_COMMENT,

    /**
     * 书籍第一页
     */
    BOOK_FIRST,

    /**
     * 书籍最后一页
     */
    BOOK_LAST,

    /**
     * 订阅页
     */
    SUBSCRIBE_NEED,
}
