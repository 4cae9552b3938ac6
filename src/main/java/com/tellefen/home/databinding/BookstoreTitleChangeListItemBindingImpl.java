/*
 * Binds the title-and-change module layout. Five views are mapped, the ShadowLayout root at slot 0
 * and four by id at slots 1 to 4, and handed to the parent. Presenter and item are stored without
 * marking anything dirty, and executeBindings only resets the dirty state. Nothing in this class
 * writes to a view or sets a listener.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellefen.home.BR;
import com.tellefen.home.R;
import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.widget.shadow.ShadowLayout;

public class BookstoreTitleChangeListItemBindingImpl extends BookstoreTitleChangeListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = null;
    }

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        // Slot numbers follow this order, module name first. The constructor reads them back in
        // reverse to match the parent's parameter order.
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.bookStore_moduleName, 1);
        viewIndexMap.put(R.id.bookStore_changeText, 2);
        viewIndexMap.put(R.id.bookStore_changeIcon, 3);
        viewIndexMap.put(R.id.bookStore_bottomRecyclerView, 4);

    }

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 4 before any bind runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final com.cyvanex.widget.shadow.ShadowLayout mboundView0;

    public BookstoreTitleChangeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }

    public BookstoreTitleChangeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4] //bookStore_bottomRecyclerView
                , (android.widget.ImageView) bindings[3] //bookStore_changeIcon
                , (android.widget.TextView) bindings[2] //bookStore_changeText
                , (android.widget.TextView) bindings[1] //bookStore_moduleName
                );
        // root view of the layout
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Puts this binding on the root view so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so any earlier bits are replaced by 4.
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
        boolean variableSet = true;
        // Presenter is checked before item. Other ids return false and nothing changes.
        if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
        } else if (BR.item == variableId) {
            setItem((BookStoreBookListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable BookStoreBookListBean Item) {
        // Just stores the value and leaves hasPendingBindings as it was, so a new item alone does
        // not schedule a rebind.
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
        // Clears the flags so hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
