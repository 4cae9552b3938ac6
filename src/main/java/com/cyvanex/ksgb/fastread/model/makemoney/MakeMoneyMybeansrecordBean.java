/*
 * A paged list of bean records. current, pages, size and total describe the page, and rows holds
 * its entries.
 */
package com.cyvanex.ksgb.fastread.model.makemoney;

import java.util.List;

public class MakeMoneyMybeansrecordBean {

    public int current;
    public int pages;
    public List<RowsBean> rows;
    public int size;
    public int total;

    public static class RowsBean {

        /**
         * beans is an int count, paired with a time string and a type code.
         */
        public int beans;
        public String createtime;
        public String info;
        public int type;
    }
}
