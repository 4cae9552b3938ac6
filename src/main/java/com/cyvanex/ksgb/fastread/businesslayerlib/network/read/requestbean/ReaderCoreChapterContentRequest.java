/*
 * Pairs a book id with a content id on top of BaseRequestParams; both are plain strings, null
 * until set, with no validation in the setters.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class ReaderCoreChapterContentRequest extends BaseRequestParams {

    private String book_id;
    /**
     * Named in camelCase, while ReaderFindParagraphRequestBean and
     * ReaderParagraphHighestListRequestBean use content_id.
     */
    private String contentId;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
