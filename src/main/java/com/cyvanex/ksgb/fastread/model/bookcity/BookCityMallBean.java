/*
 * A wrapper whose single field, module, holds the list of BookCityMallSourceBean sections, or null
 * if it was never assigned.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class BookCityMallBean {
    public List<BookCityMallSourceBean> module;
}
