/*
 * Concrete binding for the category list layout. It maps the root and the RecyclerView, and stores
 * a presenter and an item without binding either one to a view. The constructor calls
 * invalidateAll, which schedules one pass, and executeBindings only clears the dirty flags. After
 * that pass, hasPendingBindings reports false until invalidateAll is called again.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.home.BR;
import com.tellefen.home.R;

public class BookstoreCategoryListBindingImpl extends BookstoreCategoryListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookStore_categoryRecyclerView, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BookstoreCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BookstoreCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and requests a rebind; the pass that follows only clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.d selects the presenter and BR.c the item. Any other id stores nothing and returns
        // false, and a value of the wrong type makes the cast throw ClassCastException.
        if (BR.d == variableId) {
            setPresenter((com.cyvanex.config.adapter.ItemClickPresenter) variable);
        }
        else if (BR.c == variableId) {
            setItem((com.tellefen.model.bookstore.BookStoreBookListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.cyvanex.config.adapter.ItemClickPresenter Presenter) {
        // Plain field writes with no dirty bit, property notification or rebind, so
        // hasPendingBindings stays false after these calls.
        this.mPresenter = Presenter;
    }
    public void setItem(@Nullable com.tellefen.model.bookstore.BookStoreBookListBean Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, every bit is dropped under the lock without being read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
