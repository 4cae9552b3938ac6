/*
 * Stores a reading position as four plain values with no checks. An unset record reads as chapter
 * 0, page 0, offset 0.
 */
package com.cyvanex.ksgb.fastread.model.reader;

/**
 * 阅读进度：书号、读到的章节序号、章内页码和该页首字的位置。
 */
public class BookRecordBean {
    public String bookId;
    public int chapter;
    public int pagePos;
    /**
     * Nothing keeps startPos in step with pagePos, so a caller that changes one must update the
     * other.
     */
    public int startPos;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public int getPagePos() {
        return pagePos;
    }

    public void setPagePos(int pagePos) {
        this.pagePos = pagePos;
    }

    public int getStartPos() {
        return startPos;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }
}
