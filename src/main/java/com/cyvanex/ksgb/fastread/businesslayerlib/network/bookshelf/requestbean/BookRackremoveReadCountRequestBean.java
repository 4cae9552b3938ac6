/*
 * Carries a list of integer ids with the common fields; the setter stores the caller's list
 * itself, so later changes to it show in the bean.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class BookRackremoveReadCountRequestBean extends BaseRequestParams {
    private java.util.List<Integer> ids;

    public java.util.List<Integer> getIds() {
        return ids;
    }

    public void setIds(java.util.List<Integer> ids) {
        this.ids = ids;
    }
}
