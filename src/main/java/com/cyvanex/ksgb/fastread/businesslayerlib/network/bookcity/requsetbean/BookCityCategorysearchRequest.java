/*
 * Request filter for a category search page: three category levels, a word-count range, a
 * writing-process value and paging, added to the identity fields that BaseRequestParams fills in
 * on construction.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class BookCityCategorysearchRequest extends BaseRequestParams {
    /**
     * The filters are Integer rather than int, so any of them can stay null when unset, while
     * pageNum and pageSize are int and read 0 until set.
     */
    private Integer category1;
    private Integer category2;
    private Integer category3;
    /**
     * The word-count bounds are set separately and kept exactly as given, so the caller decides
     * which of them to fill and keeps them in order.
     */
    private Integer start_word_count;
    private Integer end_word_count;
    private Integer writing_process;
    private int pageNum;
    private int pageSize;

    public Integer getCategory1() {
        return category1;
    }

    public void setCategory1(Integer category1) {
        this.category1 = category1;
    }

    public Integer getCategory2() {
        return category2;
    }

    public void setCategory2(Integer category2) {
        this.category2 = category2;
    }

    public Integer getCategory3() {
        return category3;
    }

    public void setCategory3(Integer category3) {
        this.category3 = category3;
    }

    public Integer getStart_word_count() {
        return start_word_count;
    }

    public void setStart_word_count(Integer start_word_count) {
        this.start_word_count = start_word_count;
    }

    public Integer getEnd_word_count() {
        return end_word_count;
    }

    public void setEnd_word_count(Integer end_word_count) {
        this.end_word_count = end_word_count;
    }

    public Integer getWriting_process() {
        return writing_process;
    }

    public void setWriting_process(Integer writing_process) {
        this.writing_process = writing_process;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
