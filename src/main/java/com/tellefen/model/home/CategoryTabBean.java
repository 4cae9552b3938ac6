/*
 * A serializable pair of category lists, each with a getter and a setter. Either list reads null
 * until set, and the getters return the stored list itself, so edits made through them change this
 * bean.
 */
package com.tellefen.model.home;

import com.tellefen.model.home.CategoryTabItemBean;
import java.io.Serializable;
import java.util.List;

/**
 * The category grid: the boys' and the girls' categories.
 */
public class CategoryTabBean implements Serializable {
    private List<CategoryTabItemBean> maleCategory;
    private List<CategoryTabItemBean> femaleCategory;

    public List<CategoryTabItemBean> getMaleCategory() {
        return maleCategory;
    }

    public void setMaleCategory(List<CategoryTabItemBean> maleCategory) {
        this.maleCategory = maleCategory;
    }

    public List<CategoryTabItemBean> getFemaleCategory() {
        return femaleCategory;
    }

    public void setFemaleCategory(List<CategoryTabItemBean> femaleCategory) {
        this.femaleCategory = femaleCategory;
    }

}
