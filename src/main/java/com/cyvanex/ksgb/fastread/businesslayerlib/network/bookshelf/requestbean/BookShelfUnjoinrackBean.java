/*
 * Request body whose rackList starts empty, so callers can add entries without a null check.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

import java.util.ArrayList;

public class BookShelfUnjoinrackBean extends BaseRequestParams {
    public ArrayList<rackListBean> rackList = new ArrayList<>();

    /**
     * Entry with a boxed id and a boxed type, so either may be null.
     */
    public static class rackListBean {
        public Integer contentId;
        public Integer contentType;

        public rackListBean(Integer contentId, Integer contentType) {
            this.contentId = contentId;
            this.contentType = contentType;
        }
    }
}
