package com.cyvanex.reading.view;

import com.cyvanex.reading.reader.PageType;

/**
 * 阅读器页面类型的 switch 序号映射表
 */
public final class ReaderPageTypeMapping {

    /**
     * Indexed by PageType ordinal; each slot holds a switch case number. Sized from
     * values(), so every constant indexes safely and unlisted ones stay 0.
     */
    public static final int[] PAGE_TYPE_CASES = new int[PageType.values().length];
    /**
     * Second table with the same seven entries, assigned in the static block only after the first
     * table is filled.
     */
    public static final int[] PAGE_TYPE_CASES_SECOND;

    static {
        // Keyed by ordinal() at class load, so reordering PageType keeps each constant on
        // its number.
        PageType independentAd = PageType.INDEPENDENT_AD;
        PAGE_TYPE_CASES[independentAd.ordinal()] = 1;
        PageType insertedAd = PageType.INSERTED_AD;
        PAGE_TYPE_CASES[insertedAd.ordinal()] = 2;
        PageType bookFirst = PageType.BOOK_FIRST;
        PAGE_TYPE_CASES[bookFirst.ordinal()] = 3;
        PageType subscribeNeed = PageType.SUBSCRIBE_NEED;
        PAGE_TYPE_CASES[subscribeNeed.ordinal()] = 4;
        PageType bookLast = PageType.BOOK_LAST;
        PAGE_TYPE_CASES[bookLast.ordinal()] = 5;
        PageType chapterEndAd = PageType.CHAPTER_END_AD;
        PAGE_TYPE_CASES[chapterEndAd.ordinal()] = 6;
        PageType chapterEndComment = PageType.CHAPTER_END_COMMENT;
        PAGE_TYPE_CASES[chapterEndComment.ordinal()] = 7;
        PAGE_TYPE_CASES_SECOND = new int[PageType.values().length];
        PAGE_TYPE_CASES_SECOND[independentAd.ordinal()] = 1;
        PAGE_TYPE_CASES_SECOND[insertedAd.ordinal()] = 2;
        PAGE_TYPE_CASES_SECOND[bookFirst.ordinal()] = 3;
        PAGE_TYPE_CASES_SECOND[subscribeNeed.ordinal()] = 4;
        PAGE_TYPE_CASES_SECOND[bookLast.ordinal()] = 5;
        PAGE_TYPE_CASES_SECOND[chapterEndAd.ordinal()] = 6;
        PAGE_TYPE_CASES_SECOND[chapterEndComment.ordinal()] = 7;
    }
}
