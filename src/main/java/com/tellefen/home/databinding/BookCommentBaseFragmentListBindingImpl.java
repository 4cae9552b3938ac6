/*
 * Binds the comment list layout by mapping its views into a three-slot array and passing them to
 * the base class, with pending work tracked in mDirtyFlags. The constructor marks the binding
 * dirty and requests a rebind. hasPendingBindings reports the flags, and executeBindings clears
 * them without writing to any view. setVariable routes BR ids to setters that only store the
 * variable.
 */
package com.tellefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.home.BR;
import com.tellefen.home.R;
import com.tellefen.home.viewmodel.BookDetailsCommentViewModel;
import com.cyvanex.config.base.Presenter;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class BookCommentBaseFragmentListBindingImpl extends BookCommentBaseFragmentListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These values are array slots for mapBindings: the list goes to slot 1 and the empty view
        // to slot 2, matching the casts in the second constructor; slot 0 is left for the root.
        sViewsWithIds.put(R.id.recycleView_commentList, 1);
        sViewsWithIds.put(R.id.customEmptyView, 2);
    }

    public BookCommentBaseFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BookCommentBaseFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomEmptyView) bindings[2]
            , (RecyclerView) bindings[1]
            , (MySmartRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last leaves a nonzero flag, so the binding reports pending work
        // from the end of construction.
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
            // Read under the same lock that invalidateAll and executeBindings write with. Example:
            // after construction the flags are 0x4 and this returns true; after executeBindings
            // they are 0 and it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare, such as BR.item, falls through to false. A matching
        // id with an object of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BookDetailsCommentViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookDetailsCommentViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        this.presenter = Presenter;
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
    // dirty flags; all bits set until the first rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
