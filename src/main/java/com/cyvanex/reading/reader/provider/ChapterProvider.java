/*
 * Contract for supplying a book, its chapter list and its pages to a reader view: chapters load or
 * preload by id with a Kotlin callback that takes a Boolean, and pages are reached relative to a
 * given page.
 */
package com.cyvanex.reading.reader.provider;

import com.cyvanex.model.reading.BookBean;
import com.tellefen.model.reading.ChapterBean;
import com.cyvanex.reading.reader.PageInfo;
import com.cyvanex.reading.reader.ReaderView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface ChapterProvider {

    void loadChapter(String chapterId, Function1<? super Boolean, Unit> bookChapter);

    void preloadChapter(String chapterId, Function1<? super Boolean, Unit> bookChapter);

    BookBean getBook();

    /**
     * 获取目录
     */
    List<ChapterBean> getChapterList();

    boolean hasPrevious();

    boolean hasNext();

    PageInfo getCurrentPage();

    PageInfo getPreviousPage(PageInfo curPage);

    PageInfo getNextPage(PageInfo curPage);

    void attachView(ReaderView readerView);

    ChapterBean getCurrentChapter();

    void release();

    /**
     * The callback takes one PageInfo and two PageInfo lists, and returns Kotlin Unit.
     */
    void computePages(int direction,int mComputeDistance,boolean update, Function3<? super PageInfo, ? super List<PageInfo>,? super List<PageInfo>, Unit> callback);
}
