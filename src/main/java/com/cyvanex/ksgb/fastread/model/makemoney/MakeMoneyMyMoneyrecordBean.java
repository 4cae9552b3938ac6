/*
 * A paged list of money-change records. current, pages, size and total describe the page, and rows
 * holds its entries.
 */
package com.cyvanex.ksgb.fastread.model.makemoney;

import java.math.BigDecimal;
import java.util.List;

public class MakeMoneyMyMoneyrecordBean {

    public int current;
    public int pages;
    public List<RowsBean> rows;
    public int size;
    public int total;

    public static class RowsBean {

        public String add_time;
        public int change_type;
        public String keyword;
        /**
         * This is a BigDecimal, so amounts avoid binary rounding. It is still null when unset.
         */
        public BigDecimal money_change;
        public int status;
        public int type;
        public int user_id;
    }
}
