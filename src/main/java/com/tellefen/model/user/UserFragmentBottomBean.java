package com.tellefen.model.user;

import java.io.Serializable;
import java.util.List;

/**
 * A list of tags kept as JSON in the app's settings: quick comment tabs, VIP rights.
 */
public class UserFragmentBottomBean implements Serializable {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        public String tag;
    }
}
