/*
 * Holds a list of book rows. Each row carries book metadata and a nested category object, all as
 * public fields with no logic.
 */
package com.cyvanex.ksgb.fastread.model.makemoney;

import java.util.List;

public class MakeMoneyLibraryboxBean {

    public List<RowsBean> rows;

    public static class RowsBean {

        public String author_name;
        public int book_id;
        public String book_intro;
        public String book_title;
        public int book_type;
        /**
         * This object may be null when unset. The separate category_id_1 int is not tied to
         * category.category_id by this code.
         */
        public CategoryBean category;
        public int category_id_1;
        public String cover_url;
        public int id;
        public int is_read;
        public int is_update;
        /**
         * The score is stored as a String, so numeric comparison needs parsing first.
         */
        public String score;
        public int writing_process;

        /**
         * A category record with id, full name and short name.
         */
        public static class CategoryBean {

            public int category_id;
            public String name;
            public String short_name;
        }
    }
}
