/*
 * Binds the soar list item. A single mapping pass finds the root ShadowLayout and six child views
 * with ids, and the parent receives the children. One dirty-flag word records that work is
 * pending. Construction tags the root, marks the binding dirty and requests a rebind.
 * executeBindings later clears the flags without writing to the views. setVariable stores a
 * presenter or item when it sees their ids.
 */
package com.tellefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellefen.home.BR;
import com.tellefen.home.R;
import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.widget.cardBanner.view.SlidingConflictRecyclerView;
import com.cyvanex.widget.shadow.ShadowLayout;

public class BookstoreTitleSoarListItemBindingImpl extends BookstoreTitleSoarListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six ids take slots 1 to 6 in layout order. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookStore_moduleName, 1);
        sViewsWithIds.put(R.id.bookStore_soarIcon, 2);
        sViewsWithIds.put(R.id.bookStore_changeText, 3);
        sViewsWithIds.put(R.id.bookStore_changeIcon, 4);
        sViewsWithIds.put(R.id.bookStore_rightText, 5);
        sViewsWithIds.put(R.id.bookStore_bottomRecyclerView, 6);
    }
    // views
    @NonNull
    public final ShadowLayout mboundView0;

    public BookstoreTitleSoarListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot, 6, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BookstoreTitleSoarListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent reads slots 6, 4, 3, 1, 5, 2. For example, the change icon at slot 4 is the
        // second argument, and the soar icon at slot 2 is the last.
        super(bindingComponent, root, 0
            , (SlidingConflictRecyclerView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            );
        // Slot 0 is the root layout, and its tag is cleared after mapping.
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so this binding can be fetched from the view again.
        setRootTag(root);
        // Lowers the all-ones initial flags to 0x4 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Under the lock, so the write cannot overlap the read in hasPendingBindings or the reset
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while the flag word is not zero, which holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when the id is presenter or item. Other ids leave the fields alone.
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
     * Keeps the reference without marking anything dirty or requesting a rebind.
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
