/*
 * Holds one book list entry, not a page. It carries an id, a title, an intro, a book id string, a
 * sort value, two flags and its books. Each book carries paging-free detail such as chapter
 * counts, times and three category objects of distinct nested types. All fields are public with no
 * logic.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class BookCityhighqualitybooksBean {

    public int id;
    public String title;
    public String intro;
    public String book_ids;
    public int sort;
    /**
     * This is the list's own is_online, separate from the is_online on each book in appBookList.
     */
    public int is_online;
    public int is_join_book_rack;
    /**
     * Books in this entry, or null if never assigned. Nothing keeps this list in step with
     * book_ids.
     */
    public List<AppBookListBean> appBookList;

    public static class AppBookListBean {

        public int book_id;
        public String book_title;
        public int is_update;
        public String cover_url;
        public int book_type;
        public int is_read;
        public int id;
        public int category_id_1;
        public int category_id_2;
        /**
         * The category object is kept apart from category_id_1 and category_id_2 and their detail
         * objects.
         */
        public CategoryBean category;
        public int writing_process;
        public String book_intro;
        public int chapter_count;
        public int author_id;
        public String author_name;
        public int channel_id;
        public int site;
        public String book_title_spell;
        /**
         * Times are plain strings, and nothing here parses or validates them.
         */
        public String create_time;
        public int is_online;
        public int last_chapter_id;
        public String last_chapter_time;
        public String last_chapter_title;
        public int word_count;
        /**
         * Detail object for category_id_2, or null when unset. It is declared before the one for
         * category_id_1, but field order has no effect on the values.
         */
        public CategoryId2InfoBean category_id_2_info;
        public CategoryId1InfoBean category_id_1_info;

        public static class CategoryBean {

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
        public static class CategoryId1InfoBean {

            public int category_id;
            public String name;
            public int site;
            public String short_name;
        }

    }
}
