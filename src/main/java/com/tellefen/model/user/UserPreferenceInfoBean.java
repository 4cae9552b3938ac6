package com.tellefen.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One age or category option of the reading preferences.
 */
public class UserPreferenceInfoBean implements Serializable {
    private int id;
    private int categoryId;
    @SerializedName(value = "titleName", alternate = "title") // the age list that UserYearChoiceActivity holds writes "title"
    private String titleName;
    private int isSelect;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getName() {
        return name;
    }

    /** The age list's "title", which titleName holds. */
    public String getTitle() {
        return titleName;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

}
