/*
 * Request body holding the list of content entries to remove; rackList stays null until
 * setRackList runs, and the given list is stored as is, without copying.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

import java.util.List;

public class BookShelfRemoveBean extends BaseRequestParams {
    private List<BookShelfRemovesBean> rackList;

    public List<BookShelfRemovesBean> getRackList() {
        return rackList;
    }

    public void setRackList(List<BookShelfRemovesBean> rackList) {
        this.rackList = rackList;
    }
}
