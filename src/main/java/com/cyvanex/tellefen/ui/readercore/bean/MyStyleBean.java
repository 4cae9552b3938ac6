/*
 * Wraps a list of StyleBean under data; the list is null until setData runs, and setData keeps the
 * reference it is given.
 */
package com.cyvanex.tellefen.ui.readercore.bean;

import com.cyvanex.tellefen.ui.readercore.bean.StyleBean;

import java.util.List;

public class MyStyleBean {

    private List<StyleBean> data;
    public List<StyleBean> getData() {
        return data;
    }
    public void setData(List<StyleBean> data) {
        this.data = data;
    }
}
