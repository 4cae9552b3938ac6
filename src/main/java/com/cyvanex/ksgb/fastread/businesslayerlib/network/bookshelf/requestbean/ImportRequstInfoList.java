/*
 * Request body carrying a list of ImportRequstInfo entries under localBookList; the field is null
 * until setLocalBookList runs, and the given list is stored without copying.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;
import com.cyvanex.ksgb.fastread.model.bookshelf.ImportRequstInfo;

import java.util.List;

public class ImportRequstInfoList extends BaseRequestParams {

    private List<ImportRequstInfo> localBookList;

    public List<ImportRequstInfo> getLocalBookList() {
        return localBookList;
    }

    public void setLocalBookList(List<ImportRequstInfo> localBookList) {
        this.localBookList = localBookList;
    }
}
