/*
 * Holds a completed flag and a top margin in a Serializable data-binding BaseObservable. The
 * boolean getter uses the get prefix, getBookCompleted, and marginTop is a plain int.
 */
package com.tellefen.model.reading;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public final class PersonalRecommendTitleBean extends BaseObservable implements Serializable {

    private boolean bookCompleted;

    private int marginTop;

    public final boolean getBookCompleted() {
        return this.bookCompleted;
    }

    public final int getMarginTop() {
        return this.marginTop;
    }

    public final void setBookCompleted(boolean bookCompleted) {
        this.bookCompleted = bookCompleted;
    }

    public final void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }
}
