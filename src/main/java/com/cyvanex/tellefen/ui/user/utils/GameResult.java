/*
 * ListBean entries pair an icon with a name; both classes are Serializable, so they can go into a
 * Bundle.
 */
package com.cyvanex.tellefen.ui.user.utils;

import java.io.Serializable;

/**
 * 游戏列表结果
 */
public class GameResult implements Serializable {

    public static class ListBean implements Serializable {
        public String icon;
        public String name;
    }
}
