/*
 * Public mutable fields carry one chapter with its text, price, book details and references to the
 * chapters on either side. LastChapterBean and NextChapterBean have identical fields but are
 * distinct types, so one cannot be assigned to the other without copying.
 */
package com.cyvanex.ksgb.fastread.model.reader;

public class ChapterBean {
    public String book_id;                      //书籍 ID
    public String content_id;                   //章节 ID
    public String local_chapter_index;          //本站章节索引ID
    public String title;                        //章节名称
    /**
     * sort is a String, so comparing it directly orders "10" before "9".
     */
    public String sort;                         //章节排序ID

    public int price;                           //章节收费

    public String content;                      //章节内容
    public String book_title;                   //书籍名称

    public LastChapterBean last_chapter;
    public NextChapterBean next_chapter;

    public BookInfoBean book_info;


    public static class LastChapterBean {
        public String content_id;
        public String title;
        public String sort;

    }

    public static class NextChapterBean {
        public String content_id;
        public String title;
        public String sort;

    }
}
