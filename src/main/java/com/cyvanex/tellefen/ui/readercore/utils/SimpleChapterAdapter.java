/*
 * Both overloads copy a chapter model into a new SimpleChapterBean and return null for null input.
 * The fields for the previous or next chapter stay unset when that neighbour is absent.
 */
package com.cyvanex.tellefen.ui.readercore.utils;

import com.cyvanex.ksgb.fastread.model.reader.ChapterBean;
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean;
import com.tellefen.model.reader.ChapterContentBean;

/**
 * Turns a loaded chapter into the chapter summary that the catalogue cache keeps: its ids, title,
 * order and price, the book's title and chapter count, and the ids and orders of the chapters
 * before and after it.
 */
public class SimpleChapterAdapter {

    public static SimpleChapterBean changeToSimpleChapter(ChapterBean chapter) {
        if (chapter == null) return null;
        SimpleChapterBean simple = new SimpleChapterBean();
        // In this form, sort values are copied as they are and the book title comes straight from
        // the chapter; chapterCount is never set.
        simple.bookId = chapter.book_id;
        simple.bookTitle = chapter.book_title;
        simple.contentId = chapter.content_id;
        simple.title = chapter.title;
        simple.sort = chapter.sort;
        simple.price = chapter.price;
        if (chapter.last_chapter != null) {
            simple.last_content_id = chapter.last_chapter.content_id;
            simple.last_order = chapter.last_chapter.sort;
        }
        if (chapter.next_chapter != null) {
            simple.nextContentId = chapter.next_chapter.content_id;
            simple.nextOrder = chapter.next_chapter.sort;
        }
        return simple;
    }

    public static SimpleChapterBean changeToSimpleChapter(ChapterContentBean chapter) {
        if (chapter == null) return null;
        SimpleChapterBean simple = new SimpleChapterBean();
        simple.bookId = chapter.bookId;
        simple.contentId = chapter.contentId;
        simple.title = chapter.title;
        // The numeric sort is stored as text in the summary, so 12 becomes "12"; the same holds
        // for the neighbours' orders.
        simple.sort = String.valueOf(chapter.sort);
        simple.price = chapter.price;
        if (chapter.lastChapter != null) {
            simple.last_content_id = chapter.lastChapter.contentId;
            simple.last_order = String.valueOf(chapter.lastChapter.sort);
        }
        if (chapter.nextChapter != null) {
            simple.nextContentId = chapter.nextChapter.contentId;
            simple.nextOrder = String.valueOf(chapter.nextChapter.sort);
        }
        // Book title and chapter count come only from bookInfo; without it, both keep the bean's
        // defaults.
        if (chapter.bookInfo != null) {
            simple.bookTitle = chapter.bookInfo.bookTitle;
            simple.chapterCount = chapter.bookInfo.chapterCount;
        }
        return simple;
    }
}
