package com.cyvanex.model.user;

import java.util.List;

/**
 * The config-side copy of com.tellefen.model.user.UserFragmentBottomBean (a nested class is not
 * reached through a subclass from Kotlin): a list of short entries read from a JSON string.
 */
public class UserFragmentBottomBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String tag;

        public String getTag() {
            return tag;
        }
    }
}
