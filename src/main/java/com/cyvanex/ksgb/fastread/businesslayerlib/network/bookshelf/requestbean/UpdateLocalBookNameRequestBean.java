/*
 * Pairs an id with a net_name value, both strings that stay null until set, plus the common fields
 * BaseRequestParams fills in.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class UpdateLocalBookNameRequestBean extends BaseRequestParams {
    private String id;
    private String net_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNet_name() {
        return net_name;
    }

    public void setNet_name(String net_name) {
        this.net_name = net_name;
    }
}
