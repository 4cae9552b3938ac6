/*
 * Carries just one book id beside the common fields that BaseRequestParams fills in at
 * construction.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class ReaderCoreGetAllChapterRequest extends BaseRequestParams {
    private String book_id;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }
}
