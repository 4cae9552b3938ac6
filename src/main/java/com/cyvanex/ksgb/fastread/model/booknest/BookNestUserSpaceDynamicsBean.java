package com.cyvanex.ksgb.fastread.model.booknest;

import java.io.Serializable;
import java.util.List;

/**
 * A user's space feed (booknest/userSpaceDynamics): who followed, liked, visited or left a message.
 */
public class BookNestUserSpaceDynamicsBean implements Serializable {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private int type;
        private String info;
        private String convert_createtime;
        private CurrentUserBean current_user;

        public int getType() {
            return type;
        }

        public String getInfo() {
            return info;
        }

        public String getConvert_createtime() {
            return convert_createtime;
        }

        public CurrentUserBean getCurrent_user() {
            return current_user;
        }

        public static class CurrentUserBean implements Serializable {
            private int user_id;
            private String nickname;

            public int getUser_id() {
                return user_id;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
