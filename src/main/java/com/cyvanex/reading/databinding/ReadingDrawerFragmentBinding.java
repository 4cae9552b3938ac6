/*
 * Exposes the drawer's tab indicator and the ViewPager beneath it as final fields; it carries no
 * presenter variable, so nothing here handles clicks.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.cyvanex.widget.magicindicator.MagicIndicator;

/**
 * The reader drawer: a tab indicator over the catalogue and bookmark pages.
 */
public abstract class ReadingDrawerFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator magicIndicatorReadingDrawer;

    @NonNull
    public final ViewPager viewPagerReadingDrawer;

    /**
     * Both views are stored exactly as passed, and being final they cannot be replaced after
     * construction.
     */
    public ReadingDrawerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicatorReadingDrawer, ViewPager viewPagerReadingDrawer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicatorReadingDrawer = magicIndicatorReadingDrawer;
        this.viewPagerReadingDrawer = viewPagerReadingDrawer;
    }
}
