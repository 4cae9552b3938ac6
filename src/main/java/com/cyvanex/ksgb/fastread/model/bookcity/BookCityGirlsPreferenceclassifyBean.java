package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

//女生偏好分页
public class BookCityGirlsPreferenceclassifyBean {

    public int total;
    public int pages;
    public int size;
    public int current;
    public List<RowsBean> rows;

    /**
     * Static, as it nests its own type through book_info: FastJson builds those nested cards' books
     * with no enclosing bean at hand.
     */
    public static class RowsBean {

        public int id;
        public String book_title;
        public int category_id_1;
        public int category_id_2;
        public List<RowsBean> book_info;
        public String title;
        /**
         * Declared as Integer, so unlike the int fields it can be null and must be checked before
         * unboxing.
         */
        public Integer position_id;

        public String book_title_spell;
        public String author_name;
        public BookCitySelectCategoryBean category_id_1_info;
        public BookCitySelectCategoryBean category_id_2_info;
        public int word_count;
        public int last_chapter_id;
        public String last_chapter_title;
        public String last_chapter_time;
        public int chapter_count;
        public String cover_url;
        public int writing_process;
        public int card_type;
        public String create_time;
        public int is_read;
        public int is_customer;
        public int channel_id;
        public int is_change;
        public int is_show_ad; //是否显示广告
        public int book_id;
        public int sort;
        public int is_update;//是否更新了
        public int is_online;//0=下架 1=上架
        public String book_intro;
        public BookCitySelectCategoryBean category;
        public int site;
        public int author_id;
        public int book_type;


        // FastJson builds the cards from the server through this one and fills their fields.
        public RowsBean() {
        }

        /**
         * Sets only position_id, title and book_info. Every other field stays null, or 0 for int
         * fields.
         */
        public RowsBean(Integer position_id, String title, List<RowsBean> book_info) {
            this.book_info = book_info;
            this.position_id = position_id;
            this.title = title;

        }


    }
}
