package com.tellefen.model.user;

import java.io.Serializable;

/**
 * The rows of the push settings screen: a title, an optional tip and whether the switch is on.
 */
public class UserPushSettingBean implements Serializable {

    public class ListBean implements Serializable {
        private final String title;
        private final String tips;
        private final boolean check;

        public ListBean(String title, boolean check) {
            this(title, null, check);
        }

        public ListBean(String title, String tips, boolean check) {
            this.title = title;
            this.tips = tips;
            this.check = check;
        }

        public String getTitle() {
            return title;
        }

        public String getTips() {
            return tips;
        }

        public boolean isCheck() {
            return check;
        }
    }
}
