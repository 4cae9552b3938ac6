/*
 * Holds one page of category search results: total, size and current describe the paging, and rows
 * carries each book with its nested category.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class BookCityCategorysearchBean {

    public int total;
    public int size;
    public int current;
    public List<RowsBean> rows;

    /**
     * Static, so an instance can be created without an enclosing result page.
     */
    public static class RowsBean {

        public int id;
        public int book_id;
        public String book_title;
        public String book_intro;
        public String cover_url;
        public int category_id_1;
        public int writing_process;
        public int book_type;
        public int is_update;
        public int is_read;
        public CategoryBean category;
        public String author_name;

        public static class CategoryBean {

            public String short_name;
            public String name;
            public int category_id;

        }
    }
}
