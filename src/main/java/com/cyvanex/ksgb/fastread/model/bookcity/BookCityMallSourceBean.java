/*
 * Describes one section as public fields: numeric flags, ordering and a title, plus several lists
 * and two info objects, each of which may be filled or left null.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class BookCityMallSourceBean {
    public int book_type;
    public int category;
    public int sort;
    public String title;
    public int is_change;
    public int is_customer;
    public int is_show_ad;
    public int card_type;
    public int select;
    public int position_id;

    public List<BookCityMallSelectListBean> select_list;
    public List<BookCityMallSourceDataInfoBean> dataInfo;
    public List<BookCityMallBookInfoBean> book_info;
    /**
     * girlInfo and manInfo share one type, so the same code can read either of them.
     */
    public BookCityMallBookGirlInfoBean girlInfo;
    public BookCityMallBookGirlInfoBean manInfo;
}
