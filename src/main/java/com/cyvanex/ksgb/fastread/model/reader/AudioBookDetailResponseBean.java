/*
 * Carries the audiobook detail reply, and source takes its whole shape from
 * ListenBookDetailResponseBean. Its two nested classes add nothing to what they extend, so fields
 * added there appear here too.
 */
package com.cyvanex.ksgb.fastread.model.reader;

/**
 * 听书-书籍详情接口(book/detail)的返回：source 里是书籍信息和当前章节，形状同 ListenBookDetailResponseBean。
 */
public class AudioBookDetailResponseBean {
    public int code;
    public String message;
    public SourceBean source;

    public SourceBean getSource() {
        return source;
    }

    public static class SourceBean extends ListenBookDetailResponseBean {
        public static class BookInfoBean extends ListenBookDetailResponseBean.BookInfoBean {
        }

        public static class CurrentChapterBean extends ListenBookDetailResponseBean.CurrentChapterBean {
        }
    }
}
