/*
 * Holds one category entry with public fields. id, short_name and is_show start as "", "" and "0",
 * so an unfilled bean has no id and reads as not shown, while the other fields start null.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

public class ClassifyBean {

    /**
     * 一级分类id
     */
    public String id = "";
    /**
     * 一级分类id
     */
    public String category_id_1;
    /**
     * 二级分类id
     */
    public String category_id_2;
    /**
     * 一级分类名称
     */
    public String name;

    /**
     * 分类简称
     */
    public String short_name = "";

    /**
     * 是否显示，1显示，0不显示
     */
    public String is_show = "0";

    /**
     * da/db的ab分析上报
     */
    public String pvuv_key;

    /**
     * tea_key is left out of toString.
     */
    public String tea_key;

    @Override
    public String toString() {
        return "ClassifyBean{" +
                "id='" + id + '\'' +
                ", category_id_1='" + category_id_1 + '\'' +
                ", category_id_2='" + category_id_2 + '\'' +
                ", name='" + name + '\'' +
                ", short_name='" + short_name + '\'' +
                ", is_show='" + is_show + '\'' +
                ", pvuv_key='" + pvuv_key + '\'' +
                '}';
    }
}
