/*
 * Binds the "more" list item. A single mapping pass finds the root ShadowLayout and three child
 * views with ids, and the parent receives the children. One dirty-flag word records pending work.
 * Construction maps and tags the views, then marks the binding dirty and requests a rebind.
 * executeBindings clears that state without writing to the views. setVariable sends the presenter
 * and item ids to setters that only store the reference.
 */
package com.tellefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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

public class BookstoreTitleMoreListItemBindingImpl extends BookstoreTitleMoreListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 3, and slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookStore_moduleName, 1);
        sViewsWithIds.put(R.id.bookStore_rightText, 2);
        sViewsWithIds.put(R.id.bookStore_bottomRecyclerView, 3);
    }
    // views
    @NonNull
    public final ShadowLayout mboundView0;

    public BookstoreTitleMoreListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers root slot 0 plus the highest id slot 3, so every put above has room
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BookstoreTitleMoreListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is RecyclerView, module name, right text, which reads slots 3, 1 and 2
        // in that order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root ShadowLayout. Its tag is cleared after mapping.
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so the binding can be fetched from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules a pass, so hasPendingBindings
        // is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write apart from the read and reset done in the other two
        // methods.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while mDirtyFlags is non-zero. Only executeBindings brings it back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the presenter or item id and false for any other id, which leaves both
        // fields as they were.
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
            return variableSet;
    }

    /**
     * Keeps the reference only. Nothing is marked dirty and no rebind is scheduled.
     */
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setItem(@Nullable BookStoreBookListBean Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
