/*
 * Contract for the reader's chapter file storage, paragraph comments, read reports and chapter
 * purchase. Most results come back through Kotlin function callbacks returning Unit;
 * getChapterContentFromFile returns its text directly and notifyServerReadedChapter returns
 * nothing.
 */
package com.tellefen.home.reader;

import com.tellefen.common.network.libraries.request.BookDuanReviewRequestBean;
import com.tellefen.common.network.libraries.request.ParagraphChapterNumRequestBean;
import com.tellefen.common.network.libraries.request.ReadBookCommentBean;
import com.cyvanex.model.reading.BookCommentBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ReaderRepository {
    public void saveChapterFile(String bookId, String chapterId, int currentChapter, Function1<? super String,Unit> complete) ;

    public String getChapterContentFromFile(String bookId, int currentChapter) ;

    public void saveParagraph(BookDuanReviewRequestBean params, Function1<? super ReadBookCommentBean, Unit> complete) ;

    /**
     * The callback receives a Boolean together with a list of BookCommentBean in one call.
     */
    public void chapterCommentNum(ParagraphChapterNumRequestBean params, Function2<? super Boolean,? super List<BookCommentBean>,Unit> complete) ;

    public void notifyServerReadedChapter(String bookId, String chapterId, int readTime, int currentChapter) ;

    /**
     * 购买章节
     */
    public void toBuyChapter(String chapterId, String bookId, int currentChapter, int num, boolean isBatchSubscription, Function2<? super String,? super Integer, Unit> complete) ;
}
