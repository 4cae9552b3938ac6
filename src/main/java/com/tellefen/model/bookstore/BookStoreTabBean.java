/*
 * A plain serializable holder with a getter and a setter for each field and no logic. There is a
 * title string and a colour string for each of the selected and unselected states. Until set, the
 * int fields read 0 and the strings null.
 */
package com.tellefen.model.bookstore;

import java.io.Serializable;

/**
 * A bookstore channel tab: its page (by id, or a web page by jumpUrl) and how its title shows.
 */
public class BookStoreTabBean implements Serializable {
    /**
     * BookStoreViewModel.updateTabList picks each page by this id: 1, 4, 5 and 19 get their own
     * pages, and any other id becomes the label page's tabId argument.
     */
    private int id;
    private String selectTabName;
    private String unselectTabName;
    private String selectColor;
    private String unselectColor;
    /**
     * tabNameType, showOrder and isDefault are plain ints with no range check; nothing here sorts
     * tabs by showOrder or reads isDefault.
     */
    private int tabNameType;
    private int showOrder;
    private int isDefault;
    private String jumpUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSelectTabName() {
        return selectTabName;
    }

    public void setSelectTabName(String selectTabName) {
        this.selectTabName = selectTabName;
    }

    public String getUnselectTabName() {
        return unselectTabName;
    }

    public void setUnselectTabName(String unselectTabName) {
        this.unselectTabName = unselectTabName;
    }

    public String getSelectColor() {
        return selectColor;
    }

    public void setSelectColor(String selectColor) {
        this.selectColor = selectColor;
    }

    public String getUnselectColor() {
        return unselectColor;
    }

    public void setUnselectColor(String unselectColor) {
        this.unselectColor = unselectColor;
    }

    public int getTabNameType() {
        return tabNameType;
    }

    public void setTabNameType(int tabNameType) {
        this.tabNameType = tabNameType;
    }

    public int getShowOrder() {
        return showOrder;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

}
