/*
 * Models the bookshelf: a rows list of RowsBean entries, each with book fields and a content_info
 * group whose appBookList holds more RowsBean entries, so the structure can nest. Every class here
 * is Serializable, and each field sits behind a plain getter and setter. RowsBean and
 * ContentInfoBean are inner, non-static classes, so creating one needs an instance of its
 * enclosing class.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.io.Serializable;
import java.util.List;

public class UserBookShelfBean implements Serializable {

    /**
     * Returns the stored list itself, not a copy; it is null until setRows or a parser fills it.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Null until assigned; an empty shelf and an unset one differ only by empty list versus null.
     */
    private List<RowsBean> rows;


  /**
   * One shelf entry. read_num starts at 0 through its initializer, and the other ints default to
   * 0, so a partially filled row reads 0 rather than failing.
   */
  public class RowsBean implements Serializable {

        /**
         * 是否更新
         * 0, 未更新
         * 1, 已更新
         */
        private int is_update;

        public int getRack_id() {
            return rack_id;
        }

        public void setRack_id(int rack_id) {
            this.rack_id = rack_id;
        }

        /**
         * An int, while book_id below is a String, so the two are not directly comparable.
         */
        private int rack_id;

        public int getContent_id() {
            return content_id;
        }

        public void setContent_id(int content_id) {
            this.content_id = content_id;
        }

        /**
        * 是否已读
        * 0未读
        * 1已读
        */
        private int is_read;
        /**
        * 书头像
        */
        private String cover_url;
        /**
        * 书名
        */
        private String book_title;

        /**
         * 分组id
         */
        private int content_id;

        /**
         * Null for a row with no group data, so check it before reading its title or appBookList.
         */
        private ContentInfoBean content_info;
        /**
        * 书id
        */
        private String book_id;

        /*
         * 已阅读数 默认0
         */
        private int read_num = 0;

        /**
         * 书分组
         */
        private int book_type;

        public int getBook_type() {
            return book_type;
        }

        public void setBook_type(int book_type) {
            this.book_type = book_type;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public int getIs_update() {
            return is_update;
        }

        public void setIs_update(int is_update) {
            this.is_update = is_update;
        }

        public String getBook_title() {
            return book_title;
        }

        public void setBook_title(String book_title) {
            this.book_title = book_title;
        }

        /**
         * Returns the nested group, which may be null.
         */
        public ContentInfoBean getContent_info() {
            return content_info;
        }

        public void setContent_info(ContentInfoBean content_info) {
            this.content_info = content_info;
        }

        /**
         * Returns 0 for a row whose count was never set, from the field initializer.
         */
        public int getRead_num() {
            return read_num;
        }

        public void setRead_num(int read_num) {
            this.read_num = read_num;
        }

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        /**
         * A group of books. Its appBookList reuses RowsBean, so a group's books can carry their
         * own content_info and nest further.
         */
        public class ContentInfoBean implements Serializable {
            /**
            *分组id
            */
            private int id;
            /**
            *分组简介
            */
            private String intro;
            /**
            *排序 根据该字段从小到大排序
            */
            private int sort;
            /**
            *分组标题
            */
            private String title;

            /**
             *分组id列表 逗号分隔,前端自己去重
             */
            private String book_ids;
            /**
             * 书分组中的书籍列表
             */
            private List<RowsBean> appBookList;

            /**
             * Returns the comma-separated text raw; nothing removes duplicates here, so splitting
             * "3,5,3" yields three entries, with 3 twice.
             */
            public String getBook_ids() {
                return book_ids;
            }

            public void setBook_ids(String book_ids){
                this.book_ids = book_ids;
            }

            public int getId() {
                return id;
            }

            public void setId(int id){
                this.id = id;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro){
                this.intro = intro;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort){
                this.sort = sort;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title){
                this.title = title;
            }

            /**
             * Returns the stored list, not a copy; it is null when unset.
             */
            public List<RowsBean> getAppBookList() {
                return appBookList;
            }

            public void setAppBookList(List<RowsBean> appBookList){
                this.appBookList = appBookList;
            }
        }

    }



}
