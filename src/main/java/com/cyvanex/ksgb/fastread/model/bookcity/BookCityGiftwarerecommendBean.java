/*
 * One page of book rows with paging counts; each row carries a book id, type, title, short intro
 * and cover URL.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class BookCityGiftwarerecommendBean {

    public int total;
    public int size;
    public int current;
    public List<RowsBean> rows;


    public static class RowsBean {

        public int book_id;
        public int book_type;
        public String book_title;
        public String short_intro;
        public String cover_url;

    }
}
