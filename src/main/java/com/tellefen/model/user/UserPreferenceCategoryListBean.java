/*
 * Groups the reading-preference options in two lists: years holds the age choices, and
 * categoryPreferences holds one entry per channel, each with its own list of category options.
 * Both lists use UserPreferenceInfoBean as their item type, and both stay null until set.
 */
package com.tellefen.model.user;

import java.io.Serializable;
import java.util.List;

/**
 * The reading preferences: ages, and the categories of each channel.
 */
public class UserPreferenceCategoryListBean implements Serializable {
    private List<UserPreferenceInfoBean> years;
    private List<CategoryPreference> categoryPreferences;

    public List<UserPreferenceInfoBean> getYears() {
        return years;
    }

    public void setYears(List<UserPreferenceInfoBean> years) {
        this.years = years;
    }

    public List<CategoryPreference> getCategoryPreferences() {
        return categoryPreferences;
    }

    public void setCategoryPreferences(List<CategoryPreference> categoryPreferences) {
        this.categoryPreferences = categoryPreferences;
    }

    /**
     * One channel's preferences: preferenceId identifies the channel, isSelect is an int selection
     * flag that reads 0 when unset, and categoryList holds that channel's options.
     */
    public static class CategoryPreference implements Serializable {
        private int preferenceId;
        private int isSelect;
        private List<UserPreferenceInfoBean> categoryList;

        public int getPreferenceId() {
            return preferenceId;
        }

        public void setPreferenceId(int preferenceId) {
            this.preferenceId = preferenceId;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public List<UserPreferenceInfoBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<UserPreferenceInfoBean> categoryList) {
            this.categoryList = categoryList;
        }

    }
}
