/*
 * Holds a list of categories, each an id and a title, both strings. rows stays null until set, and
 * getRows returns that same list.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.util.List;

import java.io.Serializable;

public class UserCategoryBean implements Serializable {

    public List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {
        public String id;
        public String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
