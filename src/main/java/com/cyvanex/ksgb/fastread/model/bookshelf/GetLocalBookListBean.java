/*
 * Holds the local book list as public rows, with getters and setters over the same fields, so both
 * routes change one value. Every row field except id is a string. Values such as spend and
 * file_type therefore stay text and are never parsed here.
 */
package com.cyvanex.ksgb.fastread.model.bookshelf;

import java.io.Serializable;
import java.util.List;

public class GetLocalBookListBean implements Serializable {
    /**
     * Null until set, and getRows hands out that same list, so edits through it change this bean.
     */
    public List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {
        public int id;
        public String content_id;
        /**
         * local_name and net_name are separate values, and setLocal_name changes only the first.
         */
        public String local_name;
        public String net_name;
        /**
         * Stored as given; nothing here checks what it points to.
         */
        public String address;
        public String file_type;
        /**
         * Kept as text, and no hashing happens in this class.
         */
        public String hash_key;
        public String spend;
        /**
         * Starts false, and setting it on one row leaves every other row as it was.
         */
        public boolean is_selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent_id() {
            return content_id;
        }

        public void setContent_id(String content_id) {
            this.content_id = content_id;
        }

        public String getLocal_name() {
            return local_name;
        }

        public void setLocal_name(String local_name) {
            this.local_name = local_name;
        }

        public String getNet_name() {
            return net_name;
        }

        public void setNet_name(String net_name) {
            this.net_name = net_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public String getHash_key() {
            return hash_key;
        }

        public void setHash_key(String hash_key) {
            this.hash_key = hash_key;
        }

        public String getSpend() {
            return spend;
        }

        public void setSpend(String spend) {
            this.spend = spend;
        }

        public boolean isIs_selected() {
            return is_selected;
        }

        public void setIs_selected(boolean is_selected) {
            this.is_selected = is_selected;
        }
    }
}
