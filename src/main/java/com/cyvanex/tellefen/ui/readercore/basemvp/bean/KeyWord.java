/*
 * Keyword reply: prepage_num plus a list of Word entries, each holding a content text and a url.
 * toString prints every entry through Word's own toString.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.bean;

import java.util.List;

public class KeyWord {

    public int prepage_num;
    public List<Word> keywords;

    /**
     * One keyword entry; its toString quotes both fields.
     */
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

    @Override
    public String toString() {
        return "KeyWord{" +
                "prepage_num=" + prepage_num +
                ", keywords=" + keywords +
                '}';
    }
}
