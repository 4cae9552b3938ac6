/*
 * Models one reader page and turns its text into read-aloud sentences. Besides its chapter,
 * position, title and contentType, a page holds text pieces, functions that build its Texts views,
 * ad views and a nextPage link. initClause splits every text piece into Clause records whose
 * offsets point back into textList, so it has to run after textList is filled and again whenever
 * it changes. setSelect keeps selectClauseList in step with each clause's flag. obtain always
 * makes a new page; recycle empties every list, recycles each ad group and drops nextPage.
 */
package com.cyvanex.tellefen.ui.readercore.page;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * 一页内容：所属章节、页码、页面类型，以及页上的文字视图、文字和广告视图。
 * contentType: 1 text, 4 head page, 16 / 64 / 2048 full-screen pages (between chapters, independent
 * ad), 32 text with an in-page ad, 1024 chapter-end ad.
 */
public class TxtPage {
    /**
     * Mirrors a Kotlin companion object so that callers can write TxtPage.Companion.obtain(); the
     * static obtain and release below simply forward to it.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public TxtPage obtain() {
            return new TxtPage();
        }

        /**
         * Pages are plain objects, so there is no pool to empty.
         */
        public void release() {
        }
    }

    public static TxtPage obtain() {
        return Companion.obtain();
    }

    public static void release() {
        Companion.release();
    }

    /**
     * 朗读的一句：第 textIndex 段文字里 [start, end) 的部分。intact is false when the sentence runs on
     * past the end of the page.
     */
    public static class Clause {
        public final TxtPage txtPage;
        /**
         * Position in clauseList when the clause was added; blank clauses are never added, so
         * these values run 0, 1, 2 … without gaps.
         */
        public final int index;
        /**
         * Index into the page's textList; start and end are character offsets inside that one
         * text.
         */
        public final int textIndex;
        public final int start;
        public final int end;
        public final boolean intact;
        /**
         * Public and writable, but changing it directly leaves selectClauseList unchanged;
         * TxtPage.setSelect updates both.
         */
        public boolean isSelect = false;

        public Clause(TxtPage txtPage, int index, int textIndex, int start, int end, boolean intact) {
            this.txtPage = txtPage;
            this.index = index;
            this.textIndex = textIndex;
            this.start = start;
            this.end = end;
            this.intact = intact;
        }

        public TxtPage getTxtPage() {
            return txtPage;
        }

        public int getIndex() {
            return index;
        }

        public int getTextIndex() {
            return textIndex;
        }

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }

        public boolean getIntact() {
            return intact;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    private int position;
    private String title;
    private int contentType;
    private int chapterIndex;
    private String bookTitle;
    private TxtPage nextPage;
    private final List<CharSequence> textList = new ArrayList<>();
    /**
     * Each entry is a function that builds a Texts view for a given page, not the view itself.
     */
    private final List<Function1<TxtPage, Texts>> textViews = new ArrayList<>();
    private final List<AdViewGroup> adView = new ArrayList<>();
    private final List<Clause> clauseList = new ArrayList<>();
    private final List<Clause> selectClauseList = new ArrayList<>();

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public TxtPage getNextPage() {
        return nextPage;
    }

    public void setNextPage(TxtPage nextPage) {
        this.nextPage = nextPage;
    }

    public List<CharSequence> getTextList() {
        return textList;
    }

    public List<Function1<TxtPage, Texts>> getTextViews() {
        return textViews;
    }

    public List<AdViewGroup> getAdView() {
        return adView;
    }

    public List<Clause> getClauseList() {
        return clauseList;
    }

    public List<Clause> getSelectClauseList() {
        return selectClauseList;
    }

    /**
     * Empties the page so nothing it holds stays reachable once its chapter is dropped.
     */
    public void recycle() {
        textList.clear();
        textViews.clear();
        // Each ad group is recycled before the list drops its reference.
        for (AdViewGroup group : adView) group.recycle();
        adView.clear();
        clauseList.clear();
        selectClauseList.clear();
        // Dropping the link keeps a chain of pages from holding one another reachable.
        nextPage = null;
    }

    public boolean isHeadpage() {
        return contentType == 4;
    }

    public boolean isFullScreenAd() {
        return contentType == 16 || contentType == 64 || contentType == 2048;
    }

    /**
     * 分句：把每段文字按句末标点切开。A sentence cut off by the end of a text is not intact.
     */
    public void initClause() {
        // Both lists are rebuilt from scratch, so any earlier selection is lost on a re-run.
        clauseList.clear();
        selectClauseList.clear();
        for (int t = 0; t < textList.size(); t++) {
            CharSequence text = textList.get(t);
            int start = 0;
            for (int i = 0; i < text.length(); i++) {
                // A sentence ends at any of these marks, and the mark stays in the clause. For
                // example, "你好。再见" gives [0,3) as intact and then [3,5) as not intact, because no
                // mark closes it.
                if ("。！？!?；;\n".indexOf(text.charAt(i)) >= 0) {
                    addClause(t, start, i + 1, true);
                    start = i + 1;
                }
            }
            if (start < text.length()) {
                addClause(t, start, text.length(), false);
            }
        }
    }

    private void addClause(int textIndex, int start, int end, boolean intact) {
        // Clauses that are only whitespace are dropped. For example, "\n\n" yields no clause at
        // all, because each newline forms a blank clause of its own.
        if (textList.get(textIndex).subSequence(start, end).toString().trim().isEmpty()) return;
        clauseList.add(new Clause(this, clauseList.size(), textIndex, start, end, intact));
    }

    /**
     * Marks a clause as read aloud (or not) and keeps the list of selected clauses in order.
     */
    public void setSelect(boolean select, Clause clause) {
        clause.isSelect = select;
        if (select) {
            // The contains check uses Clause's equals, which it does not override, so the same
            // clause object is never added twice. The list follows the order of selection, not the
            // order of the text.
            if (!selectClauseList.contains(clause)) selectClauseList.add(clause);
        } else {
            // Removing a clause that was never selected does nothing.
            selectClauseList.remove(clause);
        }
    }

    @Override
    public String toString() {
        return "TxtPage(position=" + position + ", chapterIndex=" + chapterIndex + ", contentType=" + contentType
                + ", title=" + title + ")";
    }
}
