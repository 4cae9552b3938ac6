/*
 * Models a collected-books shelf as a list of rows, where each row is one shelf item with cover,
 * title, type, ids, reading progress and selection state, and may carry a nested content block
 * with its own book list. Rows are reached through getRows and setRows, and each nested level is a
 * static class holding plain fields behind getters and setters, with no validation or derived
 * values.
 */
package com.cyvanex.ksgb.fastread.model.bookshelf;

import java.util.List;

/**
 * 我的收藏
 */
public class BookShelfMyCollectBean {

    /**
     * Null until setRows is called; getRows then hands back the same list object, so edits made
     * through the returned list change this bean's rows.
     */
    private List<RowsBean> rows;
    public static final int SHELF_EMPTY_FLAG = -1;

    public static final int SHELF_ADD_FLAG = -1;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One shelf item; it declares no constructor beyond the default, so instances are filled field
     * by field through the setters.
     */
    public static class RowsBean {

        private static final String TYPE_GENERAL_BOOK = "0"; //普通类型书籍
        public static final String TYPE_BOOK_YS = "1";
        private static final String TYPE_BOOK_MENU = "2"; //书单类型
        private static final String TYPE_BOOK_WEB = "3"; //网页类型
        private static final String TYPE_BOOK_AUDIO = "4"; //有声书类型

        private String cover_url;
        private String book_title;
        private int book_type;
        /**
         * rack_id and content_id are boxed Integers, so they stay null when never set; unboxing a
         * null from getRack_id or getContent_id into an int throws NullPointerException.
         */
        private Integer rack_id;
        private Integer content_id;
        /**
         * An unset value reads as 0, which cannot be told apart from a real index 0.
         */
        private int read_chapter;  //上次阅读章节index
        private int read_num;
        /**
         * Selection state lives on the row object itself, so setIs_selected affects every holder
         * of that same row.
         */
        private boolean is_selected;//是否在编辑模式下被选中
        /**
         * is_updated (boolean) and is_update (int) are separate fields; nothing here keeps them in
         * step, so setting one leaves the other unchanged.
         */
        private boolean is_updated;//是否更新过
        /**
         * Null unless set; a row without nested content returns null from getContent_info.
         */
        private ContentInfoBean content_info;
        /**
         * Kept as an int rather than a boolean, so any value, not just 0 and 1, can be stored.
         */
        private int is_read;//是否阅读过
        private int is_update;

        public boolean isIs_selected() {
            return is_selected;
        }

        public void setIs_selected(boolean is_selected) {
            this.is_selected = is_selected;
        }

        public boolean isIs_updated() {
            return is_updated;
        }

        public void setIs_updated(boolean is_updated) {
            this.is_updated = is_updated;
        }

        public Integer getContent_id() {
            return content_id;
        }

        public void setContent_id(Integer content_id) {
            this.content_id = content_id;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getBook_title() {
            return book_title;
        }

        public void setBook_title(String book_title) {
            this.book_title = book_title;
        }

        public int getBook_type() {
            return book_type;
        }

        public void setBook_type(int book_type) {
            this.book_type = book_type;
        }

        public Integer getRack_id() {
            return rack_id;
        }

        public void setRack_id(Integer rack_id) {
            this.rack_id = rack_id;
        }

        public int getRead_chapter() {
            return read_chapter;
        }

        public void setRead_chapter(int read_chapter) {
            this.read_chapter = read_chapter;
        }

        public int getRead_num() {
            return read_num;
        }

        public void setRead_num(int read_num) {
            this.read_num = read_num;
        }

        public ContentInfoBean getContent_info() {
            return content_info;
        }

        public void setContent_info(ContentInfoBean content_info) {
            this.content_info = content_info;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public int getIs_update() {
            return is_update;
        }

        public void setIs_update(int is_update) {
            this.is_update = is_update;
        }

        /**
         * Nested content block carrying its own id, title, intro, sort value and a list of books.
         */
        public static class ContentInfoBean {
            /**
             * book_ids is a single string and appBookList a separate list; no code here parses one
             * or keeps it consistent with the other.
             */
            private String book_ids;
            private int id;
            private String intro;
            private int sort;
            private String title;
            private List<AppBookListBean> appBookList;

            public String getBook_ids() {
                return book_ids;
            }

            public void setBook_ids(String book_ids) {
                this.book_ids = book_ids;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Returns the stored list reference, not a copy, and null until setAppBookList is
             * called.
             */
            public List<AppBookListBean> getAppBookList() {
                return appBookList;
            }

            public void setAppBookList(List<AppBookListBean> appBookList) {
                this.appBookList = appBookList;
            }

            public static class AppBookListBean {

                /**
                 * book_id is an Integer and may be null, unlike book_type and the int flags, which
                 * default to 0.
                 */
                private Integer book_id;
                private String book_title;
                private int book_type;
                private String cover_url;
                private int is_read;
                private int read_chapter;
                private int is_update;

                public Integer getBook_id() {
                    return book_id;
                }

                public void setBook_id(Integer book_id) {
                    this.book_id = book_id;
                }

                public String getBook_title() {
                    return book_title;
                }

                public void setBook_title(String book_title) {
                    this.book_title = book_title;
                }

                public int getBook_type() {
                    return book_type;
                }

                public void setBook_type(int book_type) {
                    this.book_type = book_type;
                }

                public String getCover_url() {
                    return cover_url;
                }

                public void setCover_url(String cover_url) {
                    this.cover_url = cover_url;
                }

                public int getIs_read() {
                    return is_read;
                }

                public void setIs_read(int is_read) {
                    this.is_read = is_read;
                }

                public int getIs_update() {
                    return is_update;
                }

                public void setIs_update(int is_update) {
                    this.is_update = is_update;
                }

                public int getRead_chapter() {
                    return read_chapter;
                }

                public void setRead_chapter(int read_chapter) {
                    this.read_chapter = read_chapter;
                }
            }
        }
    }
}
