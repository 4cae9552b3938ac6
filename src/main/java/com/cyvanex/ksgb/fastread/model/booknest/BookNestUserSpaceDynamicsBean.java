/*
 * Models the feed as one rows list in which each entry pairs an int type, info text and a time
 * string with a nested user holding an id and a nickname. rows itself has only a getter, so it
 * gets a value only when something writes the private field directly, such as deserialization or
 * reflection. Until then getRows returns null.
 */
package com.cyvanex.ksgb.fastread.model.booknest;

import java.io.Serializable;
import java.util.List;

/**
 * A user's space feed (booknest/userSpaceDynamics): who followed, liked, visited or left a message. The
 * app's parser fills each row through its setters.
 */
public class BookNestUserSpaceDynamicsBean implements Serializable {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        /**
         * type is a plain int with no range check, and a row whose type was never set reads 0.
         */
        private int type;
        private String info;
        /**
         * Kept as text and never parsed here, so any date format passes through unchanged.
         */
        private String convert_createtime;
        /**
         * Null when never set, so check it before reading user_id or nickname.
         */
        private CurrentUserBean current_user;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getConvert_createtime() {
            return convert_createtime;
        }

        public void setConvert_createtime(String convert_createtime) {
            this.convert_createtime = convert_createtime;
        }

        public CurrentUserBean getCurrent_user() {
            return current_user;
        }

        public void setCurrent_user(CurrentUserBean current_user) {
            this.current_user = current_user;
        }

        public static class CurrentUserBean implements Serializable {
            private int user_id;
            private String nickname;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
