/*
 * A list of menu rows, each a position_id and a title with a checked flag. The fields are public
 * and have matching getters and setters.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

import java.io.Serializable;

public class RecommendmenulistBean implements Serializable {

    /**
     * Not initialised, so it is null until set.
     */
    public List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {
        public int position_id;
        public String title;
        /**
         * Starts false, and the class never changes it apart from setChecked.
         */
        public boolean checked;

        public int getPosition_id() {
            return position_id;
        }

        public void setPosition_id(int position_id) {
            this.position_id = position_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

    }
}
