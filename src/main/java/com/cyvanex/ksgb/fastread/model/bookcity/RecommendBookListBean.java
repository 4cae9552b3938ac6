/*
 * Same paged layout as PotentialforgoodBean, but each row also carries a String score and a
 * category_id_2. The classes are separate types, so one cannot stand in for the other.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class RecommendBookListBean {

    public int total;
    public int size;
    public int current;
    public List<RowsBean> rows;

    public static class RowsBean {

        public int book_id;
        public int book_type;
        public String cover_url;
        public int writing_process;
        public String score;
        public int id;
        public String book_title;
        public CategoryBean category;
        public String book_intro;
        public int is_read;
        public String author_name;
        public int category_id_1;
        public int category_id_2;
        public int is_update;

        public static class CategoryBean {

            public int category_id;
            public String name;
            public String short_name;
        }
    }
}
