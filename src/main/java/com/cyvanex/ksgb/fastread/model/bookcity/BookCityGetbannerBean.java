/*
 * Holds the list of banner rows, each with an image URL, a sort value and a jump target given by
 * id, URL and name.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

//Banner图
public class BookCityGetbannerBean {
    public List<RowsBean> rows;

    /**
     * Inner class, so an instance needs an enclosing BookCityGetbannerBean; popup_name and
     * user_type are private and reached only through their accessors.
     */
    public class RowsBean {
        public int id;
        public String img_url;
        public int sort;
        public int jump_id;
        public String jump_url;
        public String jump_name;

        private String popup_name;
        private String user_type;

        public String getPopup_name() {
            return popup_name;
        }

        public void setPopup_name(String popup_name) {
            this.popup_name = popup_name;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }
    }
}
