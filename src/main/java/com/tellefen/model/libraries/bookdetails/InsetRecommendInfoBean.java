package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * The library's character ranking (booknest/getInsetRecommendInfo): each character picture of the
 * list is a SourceBean, with its level (N to UR); postion is its place, which the list sets from
 * the row's position.
 */
public class InsetRecommendInfoBean implements Serializable {

    public static class SourceBean implements Serializable {
        public String insetId;
        public String insetUrl;
        public String insetIntro;
        public String roleName;
        public String bookTitle;
        public int commentNum;
        public int level;
        public int postion;
    }
}
