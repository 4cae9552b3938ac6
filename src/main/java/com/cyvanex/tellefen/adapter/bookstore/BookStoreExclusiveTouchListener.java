/*
 * Card page touch listener that returns true from both onTouch and shouldIntercept, so every touch
 * is claimed, and does nothing on center.
 */
package com.cyvanex.tellefen.adapter.bookstore;

import com.cyvanex.tellefen.ui.readercore.cardpage.CardPageView;

/**
 * Touch listener that always consumes and intercepts touches.
 */
public final class BookStoreExclusiveTouchListener implements CardPageView.TouchListener {

    @Override
    public boolean onTouch() {
        return true;
    }

    @Override
    public boolean shouldIntercept() {
        return true;
    }

    @Override
    public void center() {

    }

}
