/*
 * Holds one page of books with total, size, current and pages counters and a list of rows. Each
 * row is a full book record with author, chapter, status and category details. The three nested
 * category classes have the same four fields but are distinct types. A value of one cannot be
 * assigned to another without copying the fields across.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class BookCityMustReadGoodbookBean {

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
         * book_id is a String in this row, while several sibling beans hold it as an int, so move
         * ids between them with conversion, not assignment.
         */
        public String book_id;
        public String book_title;
        public String book_title_spell;
        public String cover_url;
        public int channel_id;
        public CategoryBean category;
        public int is_online;
        public String book_intro;
        public int word_count;
        public int writing_process;
        public String author_name;
        public int is_read;
        public int last_chapter_id;
        /**
         * Chapter and creation times are kept as strings, and nothing here parses them.
         */
        public String last_chapter_time;
        public String last_chapter_title;
        public int is_update;
        public int chapter_count;
        public String create_time;
        public int category_id_1;
        public int category_id_2;
        /**
         * Detail objects for the two numeric category ids. They stay null when not assigned, and
         * nothing checks that they match category_id_1 and category_id_2.
         */
        public CategoryId1InfoBean category_id_1_info;
        public CategoryId2InfoBean category_id_2_info;

        public static class CategoryBean {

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
        public static class CategoryId2InfoBean {

            public int category_id;
            public String name;
            public int site;
            public String short_name;
        }

    }
}
