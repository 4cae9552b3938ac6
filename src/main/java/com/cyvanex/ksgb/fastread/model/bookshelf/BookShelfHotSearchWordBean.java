/*
 * Holds a list of hot search word rows; each row gives a word with its book id, type, count and
 * flags.
 */
package com.cyvanex.ksgb.fastread.model.bookshelf;

import java.util.List;

/**
 * 热搜词
 */
public class BookShelfHotSearchWordBean {

    public List<RowsBean> rows;

    public static class RowsBean {
        public int book_id;
        public int book_type;//书籍类型
        public String hot_name;//热词名称
        public int hot_num;//热搜数量
        public int is_custom;//是否自定义
        public int search_type;//搜索类型
    }
}
