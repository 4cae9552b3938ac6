/*
 * Holds only a list of string rows, with no other fields.
 */
package com.cyvanex.ksgb.fastread.model.bookshelf;

import java.util.List;

/**
 * 简单搜索
 */
public class BookShelfSearchEasyBean {

    public List<String> rows;

}
