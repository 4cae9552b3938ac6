/*
 * Models one row of the old feedback conversation in the nested ListBean. The outer class holds no
 * data, and with no setters or constructor the row's fields can be filled only by reflection, such
 * as a JSON parser.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * 旧版我的反馈：按日期、客服回复、用户提问排列的对话条目
 */
public class UserMyFeedBackOldBean implements Serializable {

    public static class ListBean implements Serializable {
        /** 0 日期，1 客服回复，其他为用户提问 */
        private int type;
        private String date;
        private String imageUrl;
        private String content;

        public int getType() {
            return type;
        }

        public String getDate() {
            return date;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getContent() {
            return content;
        }
    }
}
