/*
 * Holds a list of rows, each a titled section with layout flags, a sort value and its list of
 * books. Each book in a section holds a nested category object next to its two numeric category
 * ids.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class BookCityPreferenceclassifyBean {

    public List<RowsBean> rows;

    public static class RowsBean {

        public int book_type;
        public int card_type;
        /**
         * Here category is an int. Inside BookInfoBean, category is an object. They are separate
         * values with nothing linking them.
         */
        public int category;
        public int is_change;
        public int is_customer;
        public int is_show_ad;
        public int position_id;
        public int sort;
        public String title;
        /**
         * Books of this section, or null if never assigned.
         */
        public List<BookInfoBean> book_info;

        public static class BookInfoBean {

            public int book_type;
            public CategoryBean category;
            public int writing_process;
            public String book_intro;
            public String author_name;
            public String book_title;
            public int category_id_1;
            public int category_id_2;
            public int is_read;
            public int is_update;

            public int book_id;
            public int id;

            public String cover_url;

            public static class CategoryBean {

                public int category_id;
                public String name;
                public String short_name;
            }
        }
    }
}
