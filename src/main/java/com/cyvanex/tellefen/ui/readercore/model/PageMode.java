/*
 * Enumerates five page-turn effects for the reader.
 */
package com.cyvanex.tellefen.ui.readercore.model;

/**
 * 书籍动效
 */
public enum PageMode {
    SIMULATION, COVER, SLIDE, NONE, SCROLL
}
