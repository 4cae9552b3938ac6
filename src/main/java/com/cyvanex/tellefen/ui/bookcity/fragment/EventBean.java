package com.cyvanex.tellefen.ui.bookcity.fragment;

/**
 * The category that the classify tab is told to search (ClassifyFragment.studentEventBus).
 */
public class EventBean {
    private final int category;

    public EventBean(int category) {
        this.category = category;
    }

    public int getCategory() {
        return category;
    }
}
