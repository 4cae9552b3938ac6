/*
 * Holds one page of book rows: total, size and current sit beside the rows list. Each RowsBean
 * carries a book's ids, flags and a nested CategoryBean, and its numeric values are ints that read
 * 0 when absent.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class PotentialforgoodBean {

    public int total;
    public int size;
    public int current;
    public List<RowsBean> rows;

    public static class RowsBean {

        public int book_id;
        public int book_type;
        public String cover_url;
        public int writing_process;
        public int id;
        public String book_title;
        public CategoryBean category;
        public String book_intro;
        public int is_read;
        public String author_name;
        public int category_id_1;
        public int is_update;

        public static class CategoryBean {

            public int category_id;
            public String name;
            public String short_name;
        }
    }
}
