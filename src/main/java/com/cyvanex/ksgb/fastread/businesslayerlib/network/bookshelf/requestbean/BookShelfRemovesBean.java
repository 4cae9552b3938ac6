/*
 * One entry of a removal list, set once through the constructor and without setters; contentId is
 * boxed and may be null, contentType cannot be.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean;

public class BookShelfRemovesBean {
    private Integer contentId;
    private int contentType;

    public BookShelfRemovesBean(Integer contentId, int contentType) {
        this.contentId = contentId;
        this.contentType = contentType;
    }

    public Integer getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }
}
