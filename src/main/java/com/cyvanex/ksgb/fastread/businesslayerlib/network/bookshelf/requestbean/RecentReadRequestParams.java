/*
 * Holds a list of integer ids with the common fields; the caller's list is kept by reference, not
 * copied.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

import java.util.List;

public class RecentReadRequestParams extends BaseRequestParams {
    private List<Integer> ids;

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
