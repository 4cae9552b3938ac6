/*
 * Holds only a book id and a content id on top of BaseRequestParams, each a plain String with a
 * getter and setter and null until set.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

/**
 * 获取段落最高列表的请求参数
 */
public class ReaderParagraphHighestListRequestBean extends BaseRequestParams {

    private String book_id;
    /**
     * Snake_case, matching ReaderFindParagraphRequestBean's content_id.
     */
    private String content_id;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }
}
