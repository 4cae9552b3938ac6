/*
 * Holds one page of a user's trade records: total is a count and rows holds the records. Each
 * record has an order number, a pay sum and start and end times, all kept as strings, plus three
 * int codes. Fields are public and also have getters and setters, so both routes read and write
 * the same value.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.util.List;

import java.io.Serializable;

public class UserTradeRecordBean implements Serializable {

    /**
     * total is an int of its own and need not equal rows.size(); nothing here ties the two
     * together.
     */
    public int total;
    /**
     * Null until set, so callers must check before iterating.
     */
    public List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Must stay Serializable: serializing the outer bean walks rows, and a non-serializable
     * element would throw NotSerializableException.
     */
    public static class RowsBean implements Serializable {
        public String order_no;
        /**
         * Kept as a String, so any arithmetic on the sum needs the caller to parse it first.
         */
        public String paySum;
        public String start_time;
        public String end_time;
        public int type_id;
        public int useType;
        public int vipType;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getPaySum() {
            return paySum;
        }

        public void setPaySum(String paySum) {
            this.paySum = paySum;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public int getUseType() {
            return useType;
        }

        public void setUseType(int useType) {
            this.useType = useType;
        }

        public int getVipType() {
            return vipType;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

    }
}
