/*
 * Holds one page of search results (current page, page count and a list of rows), plus a wrapper
 * that pairs a row with an int type.
 */
package com.cyvanex.ksgb.fastread.model.bookshelf;

import java.util.List;

/**
 * 搜索
 */
public class BookShelfSearchBean {

    public int current;
    public int pages;
    public List<RowsBean> rows;

    /**
     * ListBean and RowsBean are inner, not static, classes, so each instance needs an enclosing
     * BookShelfSearchBean, as in outer.new RowsBean().
     */
    public class ListBean {

        public int type;
        public RowsBean rowsBean;

        public ListBean(int type, RowsBean rowsBean) {

            this.type = type;
            this.rowsBean = rowsBean;
        }
    }

    public class RowsBean {

        public int author_id;
        public String author_name;
        public int book_id;
        public String book_intro;
        public String book_title;
        public String book_title_spell;
        public int book_type;
        public int category_id_1;
        public CategoryId1InfoBean category_id_1_info;
        public int category_id_2;
        public CategoryId2InfoBean category_id_2_info;
        public int channel_id;
        public int chapter_count;
        public String cover_url;
        public String create_time;
        public int id;
        public int is_join_book_rack;
        public int is_read;
        public int is_update;
        public int last_chapter_id;
        public String last_chapter_time;
        public String last_chapter_title;
        public String short_intro;
        public int site;
        public int word_count;
        public int writing_process;
        /**
         * Reuses the hot search word row type, so a result row can carry a list of hot words
         * alongside its book fields.
         */
        public List<BookShelfHotSearchWordBean.RowsBean> hotSearchRows;

        private int type = 0;

        /**
         * Also inner classes, so a category info object can only be created through an enclosing
         * RowsBean instance.
         */
        public class CategoryId1InfoBean {

            public int category_id;
            public String name;
            public String short_name;
            public int site;
        }

        public class CategoryId2InfoBean {

            public int category_id;
            public String name;
            public String short_name;
            public int site;
        }
    }
}
