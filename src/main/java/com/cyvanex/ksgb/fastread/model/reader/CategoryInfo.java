/*
 * Pairs two public CategoryItem references, both null until assigned.
 */
package com.cyvanex.ksgb.fastread.model.reader;

/**
 * Description: 小说 的类型信息，包含父类和子类
 */
public class CategoryInfo {
    public CategoryItem category_1;
    public CategoryItem category_2;
}
