/*
 * Public fields build a chapter request, with auto_buy starting at 1 and is_cache at UN_CACHED.
 */
package com.cyvanex.ksgb.fastread.model.reader;

/**
 * Description: 章节请求参数
 */
public class ChapterRequestParams {
    public static final int UN_CACHED = 0;
    public static final int CACHED = 1;

    public String book_id;
    public String content_id;
    public String local_chapter_index;

    public int auto_buy = 1;                                        //自动付费
    public int is_cache = UN_CACHED;

    /**
     * A fresh instance prints book_id='null', content_id='null', auto_buy=1, is_cache=0, and
     * local_chapter_index does not appear in the output.
     */
    @Override
    public String toString() {
        return "ChapterRequestParams{" +
                "book_id='" + book_id + '\'' +
                ", content_id='" + content_id + '\'' +
                ", auto_buy=" + auto_buy +
                ", is_cache=" + is_cache +
                '}';
    }
}
