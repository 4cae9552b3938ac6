/*
 * Describes a reader style as plain public fields. These hold colors, background image URLs, flags
 * kept as strings, a sort order, a nested list of further styles in data, and a ReadTimeStyle.
 */
package com.cyvanex.tellefen.ui.readercore.bean;

import com.cyvanex.tellefen.ui.readercore.page.ReadTimeStyle;

import java.util.List;

public class StyleBean {

    public String app_id;
    public String app_version;
    public String id;
    public String title;
    public String bg_color;
    public String title_color;
    public String bg_img_url;
    public String bg_img_url_chose;
    public String bg_img_url_smart;
    public String chose_color;
    public String gg_chose_color;
    public String font_color;
    public String fuzhu_color;
    public String is_default;
    public String is_up;
    public String vip_rank;
    public int sort;
    public List<StyleBean> data;
    public ReadTimeStyle readTimeStyle;
    public String listen_color;
}
