package com.cyvanex.ksgb.fastread.model.reader;

import java.io.Serializable;

public class JoinBookResponseBean implements Serializable {
    public int status;
    public String msg;
    public SourceBean source;

    public static class SourceBean implements Serializable {
        public String book_id;
        public int is_join_rack;

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public int getIs_join_rack() {
            return is_join_rack;
        }

        public void setIs_join_rack(int is_join_rack) {
            this.is_join_rack = is_join_rack;
        }
    }
}
