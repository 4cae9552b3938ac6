/*
 * Shelf request whose fields start at page 1, num 20 and get_intro_info set to the string "1".
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class ShelfRequestBean extends BaseRequestParams {
    public ShelfRequestBean() {
    }

    public int page = 1;
    public int num = 20;
    public String get_intro_info ="1";
}
