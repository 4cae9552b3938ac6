/*
 * One page of featured blocks: current and pages for paging, and a list of RowsBean. Each RowsBean
 * gives a block its title, position, type and int flags. A block carries its books either as
 * recommend_info plus the info list, or split into row_1 and row_2. Because RowsBean is an inner
 * class, each row keeps a reference to an enclosing BookCitySelectTopBean. Serializing a row
 * therefore also serializes that outer object, which is Serializable too.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.io.Serializable;
import java.util.List;

/**
 * The featured page of the book city, one row a block.
 */
public class BookCitySelectTopBean implements Serializable {
    /**
     * All fields are private, and the list stays null until set.
     */
    private int current;
    private int pages;
    private List<RowsBean> rows;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One block of the featured page. An inner class: the page builds its own rows with
     * new BookCitySelectTopBean().new RowsBean(...).
     */
    public class RowsBean implements Serializable {
        private String title;
        private int position_id;
        private int change_type;
        private int type;
        /**
         * Stored as ints rather than booleans; they are 0 unless set.
         */
        private int is_show_ad;
        private int is_show_change;
        /**
         * A single book held apart from the info list.
         */
        private BookCitySelectTopInfoBean recommend_info;
        private List<BookCitySelectTopInfoBean> info;
        private List<BookCitySelectTopInfoBean> row_1;
        private List<BookCitySelectTopInfoBean> row_2;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPosition_id() {
            return position_id;
        }

        public void setPosition_id(int position_id) {
            this.position_id = position_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getChange_type() {
            return change_type;
        }

        public void setChange_type(int change_type) {
            this.change_type = change_type;
        }

        public int getIs_show_ad() {
            return is_show_ad;
        }

        public void setIs_show_ad(int is_show_ad) {
            this.is_show_ad = is_show_ad;
        }

        public int getIs_show_change() {
            return is_show_change;
        }

        public void setIs_show_change(int is_show_change) {
            this.is_show_change = is_show_change;
        }

        public BookCitySelectTopInfoBean getRecommend_info() {
            return recommend_info;
        }

        public void setRecommend_info(BookCitySelectTopInfoBean recommend_info) {
            this.recommend_info = recommend_info;
        }

        public List<BookCitySelectTopInfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<BookCitySelectTopInfoBean> info) {
            this.info = info;
        }

        public List<BookCitySelectTopInfoBean> getRow_1() {
            return row_1;
        }

        public void setRow_1(List<BookCitySelectTopInfoBean> row_1) {
            this.row_1 = row_1;
        }

        public List<BookCitySelectTopInfoBean> getRow_2() {
            return row_2;
        }

        public void setRow_2(List<BookCitySelectTopInfoBean> row_2) {
            this.row_2 = row_2;
        }

        /**
         * Declared explicitly, because the four-argument constructor would otherwise remove the
         * implicit no-argument one.
         */
        public RowsBean() {
        }

        /**
         * Copies position_id into type, so position 11 gives type 11. change_type, is_show_ad,
         * is_show_change, recommend_info and info stay at 0 or null.
         */
        public RowsBean(String title, int position_id, List<BookCitySelectTopInfoBean> row_1, List<BookCitySelectTopInfoBean> row_2) {
            this.title = title;
            this.position_id = position_id;
            // The list draws a row by its type: 11 is the new-books block that row_1 and row_2 fill.
            this.type = position_id;
            this.row_1 = row_1;
            this.row_2 = row_2;
        }
    }
}
