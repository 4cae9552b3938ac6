/*
 * Binds the title-level list item. One mapping pass finds the root ShadowLayout and five child
 * views with ids, and the parent fields receive the children. Pending work is tracked in the
 * single word mDirtyFlags. The constructor maps and tags the views, marks the binding dirty and
 * requests a rebind. executeBindings then only clears the flags and writes nothing to the views.
 * setVariable sends the presenter and item ids to setters that just keep the reference.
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
import com.cyvanex.widget.view.SlideIndicatorView;

public class BookstoreTitleLevelListItemBindingImpl extends BookstoreTitleLevelListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so the ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookStore_moduleName, 1);
        sViewsWithIds.put(R.id.bookStore_changeText, 2);
        sViewsWithIds.put(R.id.bookStore_changeIcon, 3);
        sViewsWithIds.put(R.id.bookStore_bottomRecyclerView, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }
    // views
    @NonNull
    public final ShadowLayout mboundView0;

    public BookstoreTitleLevelListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root slot 0 plus the highest id slot 5. A smaller count would
        // leave no room for slot 5 in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BookstoreTitleLevelListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in parameter order, not slot order. Slot 4 (bottomRecyclerView) comes first and
        // slot 5 (indicator) last. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (SlideIndicatorView) bindings[5]
            );
        // Slot 0 holds the root layout. Its tag is cleared once mapping no longer needs it.
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so that this binding can be found again from the root view.
        setRootTag(root);
        // The field initializer has already set every flag bit. This call narrows them to 0x4 and
        // schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings or the
        // reset in executeBindings.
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
     * Only stores the reference. No flag is set and no rebind is requested, so the views are not
     * touched.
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
