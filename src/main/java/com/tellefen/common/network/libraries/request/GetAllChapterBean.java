package com.tellefen.common.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

/**
 * Body of reader/getAllChapter and reader/contentInfo: the book, and the chapter index (sort) or
 * the list type.
 */
public class GetAllChapterBean extends BaseRequestParams {
    public String bookId;
    public String sort;
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
