/*
 * Binds the sexSelect list item. Views are found in one mapping pass: the root ShadowLayout and
 * three children with ids, and the parent receives the children. One dirty-flag word tracks
 * pending work. Construction marks the binding dirty and requests a rebind. executeBindings only
 * zeroes the flags and sets no view content. setVariable accepts just the presenter and item ids
 * and stores whatever it receives.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tellefen.home.BR;
import com.tellefen.home.R;
import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.widget.shadow.ShadowLayout;

public class BookstoreTitleSexselectListItemBindingImpl extends BookstoreTitleSexselectListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 go to the module name, icon and RecyclerView. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookStore_sexSelectModuleName, 1);
        sViewsWithIds.put(R.id.bookStore_sexSelectIcon, 2);
        sViewsWithIds.put(R.id.bookStore_bottomRecyclerView, 3);
    }
    // views
    @NonNull
    public final ShadowLayout mboundView0;

    public BookstoreTitleSexselectListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the highest slot, 3, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BookstoreTitleSexselectListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the order 3, 2, 1, so the RecyclerView goes in first and the
        // module name last, matching the parent parameters.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root ShadowLayout comes from slot 0, and its tag is cleared after mapping.
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 in place of the all-ones initial value and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag write is kept under the same lock as every other flag access in this class.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, which includes the whole time between construction and
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the presenter id first, then the item id, and returns false for anything else.
        // The casts throw ClassCastException if a value has the wrong type.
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
     * Stores the value only. The flags stay as they are and no pass is requested.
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
