/*
 * Public String fields hold one category entry, with site also kept as a String.
 */
package com.cyvanex.ksgb.fastread.model.reader;

/**
 * Description: 返回的 json 类型项
 */
public class CategoryItem {

    public String category_id;
    public String site;
    public String name;
    public String parent_id;
    public String short_name;

    /**
     * Every field is quoted in the output, so an unset name prints as name='null'.
     */
    @Override
    public String toString() {
        return "CategoryItem{" +
                "category_id='" + category_id + '\'' +
                ", site='" + site + '\'' +
                ", name='" + name + '\'' +
                ", parent_id='" + parent_id + '\'' +
                ", short_name='" + short_name + '\'' +
                '}';
    }
}
