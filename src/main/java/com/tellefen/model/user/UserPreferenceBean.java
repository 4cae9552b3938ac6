/*
 * Represents one reading-preference category with a name, a nullable Integer categoryId and a
 * liked flag through accessors, plus a public site int that has no accessor.
 */
package com.tellefen.model.user;

import java.io.Serializable;

public class UserPreferenceBean implements Serializable {


    private boolean isLike;
    private String name;
    /**
     * Boxed Integer, so it can be null; unboxing it without a check throws.
     */
    private Integer categoryId;

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Public and outside the accessors, set and read directly; it defaults to 0.
     */
    public int site;
}
