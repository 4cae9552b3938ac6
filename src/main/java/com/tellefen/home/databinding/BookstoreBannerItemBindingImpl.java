/*
 * Binds a banner row whose root RelativeLayout is kept in mboundView0, while the CardBanner mapped
 * to slot 1 goes to the base class. The constructor resolves both slots, clears the root's tag,
 * records the binding on root and calls invalidateAll, so a rebind is requested at once. Variables
 * set through setVariable or the setters are only stored, and executeBindings clears mDirtyFlags
 * without changing any view.
 */
package com.tellefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellefen.home.BR;
import com.tellefen.home.R;
import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.widget.cardBanner.CardBanner;

public class BookstoreBannerItemBindingImpl extends BookstoreBannerItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookStore_cardBanner, 1);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    // dirty flags; all bits set until the first rebind
    public long mDirtyFlags = -1L;

    public BookstoreBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-entry array: bookStore_cardBanner lands in index 1, and index 0
        // holds the root, which is cast to RelativeLayout below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BookstoreBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardBanner) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever flags were set, including the all-ones start value, with one
                // nonzero bit before requesting the rebind.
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
        if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((BookStoreBookListBean) variable);
        }
        else {
            variableSet = false;
        }
            // Example: setVariable(BR.item, bean) stores bean and returns true, while any id other
            // than presenter or item returns false.
            return variableSet;
    }

    public void setItem(@Nullable BookStoreBookListBean Item) {
        this.item = Item;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.presenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
