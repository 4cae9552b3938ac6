/*
 * Groups a BookInfoBean with a read count, hot comment text, avatar and user level strings, and a
 * list of BookDetailsReadPersonBean.ListBean entries. Its accessors store and return each value
 * unchanged. Unlike BookInfoBean, it does not implement Serializable.
 */
package com.cyvanex.ksgb.fastread.model.reader;

import java.util.List;

public class BookTitleInfoBean {
    private BookInfoBean bookInfoBean;
    /**
     * read_num is an int that defaults to 0, so an unset count and a real zero look the same.
     */
    private int read_num;
    private String hotComment;
    private String hotCommentAvatar;
    private String hotCommentUserLv;
    /**
     * getList returns the stored list itself, which is null until setList is called, so a caller
     * that adds to it changes this bean's contents.
     */
    private List<BookDetailsReadPersonBean.ListBean> list;

    public BookInfoBean getBookInfoBean() {
        return bookInfoBean;
    }

    public void setBookInfoBean(BookInfoBean bookInfoBean) {
        this.bookInfoBean = bookInfoBean;
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public List<BookDetailsReadPersonBean.ListBean> getList() {
        return list;
    }

    public void setList(List<BookDetailsReadPersonBean.ListBean> list) {
        this.list = list;
    }

    public String getHotCommentAvatar() {
        return hotCommentAvatar;
    }

    public void setHotCommentAvatar(String hotCommentAvatar) {
        this.hotCommentAvatar = hotCommentAvatar;
    }

    public String getHotCommentUserLv() {
        return hotCommentUserLv;
    }

    public void setHotCommentUserLv(String hotCommentUserLv) {
        this.hotCommentUserLv = hotCommentUserLv;
    }

    public String getHotComment() {
        return hotComment;
    }

    public void setHotComment(String hotComment) {
        this.hotComment = hotComment;
    }
}
