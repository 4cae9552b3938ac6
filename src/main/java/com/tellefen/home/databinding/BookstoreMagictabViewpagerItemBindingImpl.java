/*
 * Binds the magic-tab view-pager item layout. The constructor maps three views (the ShadowLayout
 * root, the indicator and the pager) into an array and hands them to the parent. Presenter and
 * item are only stored and never written to a view. executeBindings just clears the dirty state
 * and writes nothing to the views.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellefen.home.BR;
import com.tellefen.home.R;
import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.widget.shadow.ShadowLayout;

public class BookstoreMagictabViewpagerItemBindingImpl extends BookstoreMagictabViewpagerItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = null;
    }

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // array size passed to mapBindings is 3.
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.bookStore_tabMagicIndicator, 1);
        viewIndexMap.put(R.id.bookStore_tabViewPager, 2);

    }

    /**
     * A nonzero value means a rebind is pending. The constructor replaces the starting -1 with 4
     * through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ShadowLayout mboundView0;

    public BookstoreMagictabViewpagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 3, includedLayouts, viewIndexMap));
    }

    public BookstoreMagictabViewpagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.cyvanex.widget.magicindicator.MagicIndicator) bindings[1] //bookStore_tabMagicIndicator
                , (com.tellefen.home.widget.SlidingConflictViewPager) bindings[2] //bookStore_tabViewPager
                );
        // root view of the layout
        this.mboundView0 = (ShadowLayout) bindings[0];
        // The root's layout tag is cleared once mapped, and setRootTag below then stores this
        // binding on the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is set under the lock that hasPendingBindings also takes. requestRebind then
        // schedules executeBindings.
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller can tell that the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
        } else if (BR.item == variableId) {
            setItem((BookStoreBookListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so a new item
     * changes no view by itself.
     */
    public void setItem(@Nullable BookStoreBookListBean Item) {
        this.mItem = Item;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
