package com.tellefen.common.interfacebehavior;

/**
 * Told when a tab's list scrolls, so the host can hide (false) or show (true) its bottom bar.
 */
public interface MainScrollListener {
    void mainScroll(boolean tag);
}
