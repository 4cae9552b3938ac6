/*
 * Describes one block of a book-city listing: a style value, up to three titled book lists paired
 * as title/bookinfo, title1/bookinfo1 and title2/bookinfo2, category ids and an ad flag, plus the
 * int style codes a block can use.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class BookCityBean {
    public int tab_choose; //0：普通用户 1：女生偏好用户

    public String index;
    public String id;
    public String type_name;
    /**
     * style is a String while the style codes below are ints, so any comparison has to convert one
     * side first.
     */
    public String style;
    public List<BookInfo> bookinfo;
    public String is_show_ad;

    /**
     * Static but not final, so it is shared by every instance and can be reassigned at runtime.
     */
    public static String YES_SHOW_AD = "1";
    public String title;
    public String title1;
    public List<BookInfo> bookinfo1;
    public String category_id_1;

    public String category_id_2;
    public String title2;
    public List<BookInfo> bookinfo2;
    public String tea_key;

    /**
     * 首页：精选
     */
    public static final int SELECTED_STYLE_BOOK_TITLE = 100;
    /**
     * 书籍展示 3-3-3
     */
    public static final int SELECTED_STYLE_BOOK = 101;
    /**
     * 书籍横向滚动 3
     */
    public static final int SELECTED_STYLE_BOOK_H_THREE = 102;
    /**
     * 精选-广告
     */
    public static final int HOME_TYPE_AD = 103;


    /**
     * The codes sit in separate ranges: 1 to 14, 100 to 103, 201 to 203 and 301 to 302. A new code
     * has to avoid every existing number to stay distinct.
     */
    public static final int SELECTED_STYLE_BZZD = 1;
    public static final int SELECTED_STYLE_TJSD = 3;//推荐书单
    public static final int SELECTED_STYLE_CNXH = 5;//猜你喜欢
    public static final int SELECTED_STYLE_CLASSIFY_BOOK = 6;//分类
    public static final int SELECTED_STYLE_ZBTJ_BOOK = 7;  //主编推荐
    public static final int SELECTED_STYLE_ZBTS_BOOK = 8;  //主编推书
    public static final int SELECTED_STYLE_HMB_BOOK = 9;   //海猫榜
    public static final int SELECTED_STYLE_XSB_BOOK = 10;   //限时榜
    /**
     * 自定义样式： 3-3
     */
    public static final int SELECTED_STYLE_CUSTOM_ONE = 11;
    /**
     * 自定义样式： 1-3-3
     */
    public static final int SELECTED_STYLE_CUSTOM_TWO = 12;
    /**
     * 自定义样式： 3*n
     */
    public static final int SELECTED_STYLE_CUSTOM_THREE = 13;
    /**
     * 自定义样式： 4-4
     */
    public static final int SELECTED_STYLE_CUSTOM_FOUR = 14;

    /**
     * 分类页：4-4
     */
    public static final int CLASSIFY_STYLE_FOUR_TAKE = 202;
    /**
     * 分类页：3-3-4
     */
    public static final int CLASSIFY_STYLE_FOUR_ADD = 201;
    /**
     * 分类页：3
     */
    public static final int CLASSIFY_STYLE_SINGLE = 203;

    /**
     * 有声小说
     */
    public static final int YSXS_STYLE_BZLJ = 301;
    /**
     * 有声小说：佳片推荐
     */
    public static final int YSXS_STYLE_JPTJ = 302;

}
