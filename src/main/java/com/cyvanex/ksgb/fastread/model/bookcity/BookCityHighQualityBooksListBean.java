/*
 * Holds one page of book lists as public fields with no logic. The outer object carries the total,
 * size and current paging counters. Each row is a titled list with an intro and its books. Each
 * book carries a nested category object. Any field never assigned stays 0 for ints or null for
 * objects, so a 0 cannot be told apart from a value that was never set.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class BookCityHighQualityBooksListBean {

    public int total;
    public int size;
    public int current;
    /**
     * Rows of this page. This is null until assigned, so check it before iterating.
     */
    public List<RowsBean> rows;

    public static class RowsBean {

        public int id;
        public String intro;
        public String title;
        /**
         * Book ids are kept as one string, apart from appBookList, and nothing in this class keeps
         * the two in step.
         */
        public String book_ids;
        public List<AppBookListBean> appBookList;

        public static class AppBookListBean {

            public int book_id;
            public String book_title;
            public int is_update;
            public String cover_url;
            public int book_type;
            public int is_read;
            public int id;
            /**
             * The category object sits beside the numeric category_id_1 and category_id_2. Its own
             * category_id is a separate value that nothing here ties to them.
             */
            public CategoryBean category;
            public int writing_process;
            public String book_intro;
            public int category_id_1;
            public int category_id_2;
            public String author_name;

            public static class CategoryBean {

                public int category_id;
                public String name;
                public String short_name;
            }
        }
    }
}
