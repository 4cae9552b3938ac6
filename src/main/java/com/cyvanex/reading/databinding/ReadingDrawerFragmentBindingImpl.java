/*
 * Looks up the indicator and pager by id through mapBindings, casts them into the fields and
 * registers the binding on its root. There are no variables: setVariable rejects every id and
 * executeBindings only clears the dirty mask, so a rebind changes no view.
 */
package com.cyvanex.reading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvanex.reading.BR;
import com.cyvanex.reading.R;
import androidx.viewpager.widget.ViewPager;
import com.cyvanex.widget.magicindicator.MagicIndicator;

/**
 * Views are found by id.
 */
public class ReadingDrawerFragmentBindingImpl extends ReadingDrawerFragmentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.magicIndicator_readingDrawer, 1);
        sViewsWithIds.put(R.id.viewPager_readingDrawer, 2);
    }

    private long mDirtyFlags = -1;

    public ReadingDrawerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 for the root, 1 and 2 for the ids put in sViewsWithIds, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ReadingDrawerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[1]
            , (ViewPager) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll sets the mask to 0x1 and asks for a rebind, so hasPendingBindings reports
        // true until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
