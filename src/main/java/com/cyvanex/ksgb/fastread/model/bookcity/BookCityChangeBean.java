/*
 * Wraps a list of BookCitySelectTopInfoBean rows behind a getter and setter.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class BookCityChangeBean {
    public List<BookCitySelectTopInfoBean> rows;

    public List<BookCitySelectTopInfoBean> getRows() {
        return rows;
    }

    public void setRows(List<BookCitySelectTopInfoBean> rows) {
        this.rows = rows;
    }

    /**
     * Inner, not static, so creating an instance needs an enclosing BookCityChangeBean, and
     * CategoryBean below likewise needs an enclosing RowsBean.
     */
    public class RowsBean {

        public int id;
        public int book_id;
        public String book_title;
        public String book_intro;
        public String cover_url;
        public int category_id_1;
        public int category_id_2;
        public int writing_process;
        public int book_type;
        public int is_update;
        public int is_read;
        public String author_name;
        public CategoryBean category;
        public String create_time;

        public class CategoryBean {

            public int category_id;
            public String short_name;
            public String name;

        }
    }
}
