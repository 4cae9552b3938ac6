/*
 * An abstract source of a navigator's title views and its indicator, with a change signal.
 * notifyDataSetChanged calls every registered observer, and CommonNavigator registers one that
 * rebuilds all its titles. Android's observable throws an exception for a null observer or one
 * that is already registered.
 */
package com.cyvanex.widget.magicindicator.helper;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Gives CommonNavigator its titles and its indicator.
 */
public abstract class CommonNavigatorAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract PagerTitleStateListener getTitleView(Context context, int index);

    public abstract IndicatorPageListener getIndicator(Context context);

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
