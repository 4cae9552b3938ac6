package com.cyvanex.widget.magicindicator.model;

/**
 * The horizontal bounds of one pager title, in pixels of the navigator.
 */
public class PositionData {
    public int mLeft;
    public int mRight;
}
