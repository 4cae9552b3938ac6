/*
 * Holds a list of category rows. Each row has an id, a name, a short name, a site, a book count
 * and a checked flag. All fields are public and also have getters and setters, so either way of
 * access reaches the same value.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

import java.io.Serializable;

public class BookCityCagegoryBean implements Serializable {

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
        /**
         * An Integer rather than an int like site and book_count, so it can be null; it is null,
         * for example, in a row made with the name-only constructor.
         */
        public Integer category_id;
        public String name;
        public String short_name;
        public int site;
        public int book_count;
        /**
         * Neither constructor sets it, so it starts false.
         */
        public boolean checked;

        public RowsBean() {
        }

        /**
         * Leaves category_id null and the int fields at 0.
         */
        public RowsBean(String name) {
            this.name = name;
        }

        public Integer getCategory_id() {
            return category_id;
        }

        public void setCategory_id(Integer category_id) {
            this.category_id = category_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public int getSite() {
            return site;
        }

        public void setSite(int site) {
            this.site = site;
        }

        public int getBook_count() {
            return book_count;
        }

        public void setBook_count(int book_count) {
            this.book_count = book_count;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

    }
}
