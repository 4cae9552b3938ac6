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
    public static final int[] $SwitchMap$com$yhzy$reading$reader$ReaderPageType = new int[PageType.values().length];
    /**
     * Second table with the same seven entries, assigned in the static block only after the first
     * table is filled.
     */
    public static final int[] $SwitchMap$com$yhzy$reading$reader$ReaderPageType$;

    static {
        // Keyed by ordinal() at class load, so reordering PageType keeps each constant on
        // its number.
        PageType independentAd = PageType.INDEPENDENT_AD;
        $SwitchMap$com$yhzy$reading$reader$ReaderPageType[independentAd.ordinal()] = 1;
        PageType insertedAd = PageType.INSERTED_AD;
        $SwitchMap$com$yhzy$reading$reader$ReaderPageType[insertedAd.ordinal()] = 2;
        PageType bookFirst = PageType.BOOK_FIRST;
        $SwitchMap$com$yhzy$reading$reader$ReaderPageType[bookFirst.ordinal()] = 3;
        PageType subscribeNeed = PageType.SUBSCRIBE_NEED;
        $SwitchMap$com$yhzy$reading$reader$ReaderPageType[subscribeNeed.ordinal()] = 4;
        PageType bookLast = PageType.BOOK_LAST;
        $SwitchMap$com$yhzy$reading$reader$ReaderPageType[bookLast.ordinal()] = 5;
        PageType chapterEndAd = PageType.CHAPTER_END_AD;
        $SwitchMap$com$yhzy$reading$reader$ReaderPageType[chapterEndAd.ordinal()] = 6;
        PageType chapterEndComment = PageType.CHAPTER_END_COMMENT;
        $SwitchMap$com$yhzy$reading$reader$ReaderPageType[chapterEndComment.ordinal()] = 7;
        $SwitchMap$com$yhzy$reading$reader$ReaderPageType$ = new int[PageType.values().length];
        $SwitchMap$com$yhzy$reading$reader$ReaderPageType$[independentAd.ordinal()] = 1;
        $SwitchMap$com$yhzy$reading$reader$ReaderPageType$[insertedAd.ordinal()] = 2;
        $SwitchMap$com$yhzy$reading$reader$ReaderPageType$[bookFirst.ordinal()] = 3;
        $SwitchMap$com$yhzy$reading$reader$ReaderPageType$[subscribeNeed.ordinal()] = 4;
        $SwitchMap$com$yhzy$reading$reader$ReaderPageType$[bookLast.ordinal()] = 5;
        $SwitchMap$com$yhzy$reading$reader$ReaderPageType$[chapterEndAd.ordinal()] = 6;
        $SwitchMap$com$yhzy$reading$reader$ReaderPageType$[chapterEndComment.ordinal()] = 7;
    }
}
