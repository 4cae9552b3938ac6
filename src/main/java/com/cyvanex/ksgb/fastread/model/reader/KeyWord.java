/*
 * Holds prepage_num and a list of Word entries, each a content and url pair.
 */
package com.cyvanex.ksgb.fastread.model.reader;

import java.util.List;

/**
 * Description: 系统 搜索关键字
 */
public class KeyWord {
    public int prepage_num;
    public List<Word> keywords;

    /**
     * The list is printed by its own toString, so an ArrayList with one entry gives
     * keywords=[Word{content='a', url='b'}], and an unset list gives keywords=null.
     */
    @Override
    public String toString() {
        return "KeyWord{" +
                "prepage_num=" + prepage_num +
                ", keywords=" + keywords +
                '}';
    }

    public static class Word {
        public String content;
        public String url;

        @Override
        public String toString() {
            return "Word{" +
                    "content='" + content + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
