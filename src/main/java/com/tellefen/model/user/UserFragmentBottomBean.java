package com.tellefen.model.user;

import java.util.List;

/**
 * A list of short entries read from a JSON string resource (quick comment tags, VIP rights).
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
