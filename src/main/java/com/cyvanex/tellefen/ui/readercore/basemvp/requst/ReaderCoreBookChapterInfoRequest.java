/*
 * Holds the book id and the sort value that are sent when a book's chapter list is requested,
 * along with the shared base request parameters; neither value is checked here.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.requst;

import com.cyvanex.config.base.BaseRequestParams;

/**
 * 获取目录请求参数类
 */
public class ReaderCoreBookChapterInfoRequest extends BaseRequestParams {

    private String book_id;
    private String sort;

    public String getBook_id() {
        return book_id;
    }

    public String getSort() {
        return sort;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }


    public void setSort(String sort) {
        this.sort = sort;
    }
}
