package com.cyvanex.ksgb.fastread.model.global;

/**
 * A tab of the main screen's bottom bar: the id of its view and its title.
 */
public class TabEntity {
    private final int tabId;
    private final String title;

    public TabEntity(int tabId, String title) {
        this.tabId = tabId;
        this.title = title;
    }

    public int getTabId() {
        return tabId;
    }
}
