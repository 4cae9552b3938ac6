/*
 * Keeps the reader count and the avatar list as separate values, so read_num need not equal the
 * size of list.
 */
package com.cyvanex.ksgb.fastread.model.reader;

import java.io.Serializable;
import java.util.List;

/**
 * Who reads a book: how many, and the latest readers' avatars.
 */
public class BookDetailsReadPersonBean implements Serializable {
    private int read_num;
    /**
     * Null until set, and getList returns this same list object, so changes made through it alter
     * the bean.
     */
    private List<ListBean> list;

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String headimgurl;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }
    }
}
