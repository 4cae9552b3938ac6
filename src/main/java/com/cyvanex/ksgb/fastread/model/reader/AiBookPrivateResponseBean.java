/*
 * Wraps a list of AiBookPrivateBean rows, and getRows returns that same list, which is null until
 * setRows is called.
 */
package com.cyvanex.ksgb.fastread.model.reader;

import java.util.List;

public class AiBookPrivateResponseBean {
    private List<AiBookPrivateBean> rows;

    public List<AiBookPrivateBean> getRows() {
        return rows;
    }

    public void setRows(List<AiBookPrivateBean> rows) {
        this.rows = rows;
    }
}
