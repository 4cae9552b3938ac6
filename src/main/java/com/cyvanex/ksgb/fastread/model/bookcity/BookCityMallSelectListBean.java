/*
 * Holds a position, given by id and name, with its list of books. Each book has its own nested
 * category class and a score kept as text.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class BookCityMallSelectListBean {

    public String position_name;
    public int position_id;
    public List<AppBookListBean> appBookList;

    public static class AppBookListBean {

        public int book_type;
        public int book_id;
        public String book_title;
        public int writing_process;
        public String cover_url;
        public String book_intro;
        public int category_id_1;
        public String author_name;
        public int id;
        public CategoryBean category;
        /**
         * The score is a String, not a number, so any comparison or arithmetic on it needs parsing
         * first, and that parsing must cope with null.
         */
        public String score;

        public static class CategoryBean {

            public String name;
            public String short_name;
            public int category_id;
        }
    }
}
