/*
 * Holds one page of book rows under the total, size, current and pages counters. Each row has
 * book, author and chapter fields and detail objects for its two category ids. Unlike the sibling
 * row beans, it has no category object of its own and adds an is_delete flag. All values are
 * public and unchecked, so unset ints read as 0 and unset objects as null.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class BookCityPopularityMustBean {

    public int total;
    public int size;
    public int current;
    public int pages;
    public List<RowsBean> rows;

    public static class RowsBean {

        public int author_id;
        public int site;
        public int id;
        public int book_type;
        /**
         * book_id is an int here but a String in BookCityMustReadGoodbookBean, so ids need
         * converting between the two.
         */
        public int book_id;

        public int is_online;
        public String book_intro;
        public int word_count;
        public int writing_process;
        public String author_name;
        public int is_read;
        public String book_title;
        public String book_title_spell;
        public int category_id_1;

        /**
         * These detail objects are null unless assigned. Guard against null before reading their
         * name or short_name.
         */
        public CategoryId1InfoBean category_id_1_info;
        public CategoryId2InfoBean category_id_2_info;
        public int last_chapter_id;
        public String cover_url;
        public String last_chapter_time;
        public String last_chapter_title;
        public int is_update;
        public String create_time;
        public int category_id_2;
        /**
         * Reads as 0 when never assigned, so 0 cannot tell an absent flag from an explicit zero.
         */
        public int is_delete;

        public int channel_id;
        public int chapter_count;

        public static class CategoryId1InfoBean {

            public int category_id;
            public String name;
            public int site;
            public String short_name;
        }
        public static class CategoryId2InfoBean {

            public int category_id;
            public String name;
            public int site;
            public String short_name;
        }
    }
}
