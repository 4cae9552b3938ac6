/*
 * Binds one UserPreferenceInfoBean item and an ItemClickPresenter to a two-view layout: a text
 * view that shows the item's title, and a ShadowLayout root that forwards clicks. The setters
 * record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes the
 * mask under a lock and updates only the views whose inputs changed. Clicks reach
 * _internalCallbackOnClick through one OnClickListener with source id 1. That method reads the
 * presenter and item at click time, so values set after the listener was attached still apply.
 */
package com.tellefen.usercenter.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.usercenter.BR;

public class MainYearTabItemBindingImpl extends MainYearTabItemBinding implements com.tellefen.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    @Override
    @SuppressWarnings("unchecked") public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.cyvanex.config.adapter.ItemClickPresenter mPresenter = this.mPresenter;
        com.tellefen.model.user.UserPreferenceInfoBean mItem = this.mItem;
        boolean mPresenterJavaLangObjectNull = false;

        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onItemClick(callbackArg_0, (mItem));
        }
    }

    public MainYearTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings scans the root for 2 tagged views, root at index 0 and title text at index
        // 1. There are no includes and no id table, so nothing else fills the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainYearTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.cyvanex.widget.shadow.ShadowLayout) bindings[0]
            );
        // Removes the binding tags that mapBindings used to find these views.
        this.yearChoiceTabText.setTag(null);
        this.yearChoiceTabView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.tellefen.usercenter.generated.callback.OnClickListener(this, 1);
        // Invalidate all binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with 0x4. Both masks tested in
                // executeBindings (0x6 and 0x4) contain 0x4, so every view is refreshed.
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
        // Returns false for any id other than presenter or item, telling the caller the variable
        // does not belong to this layout.
        if (BR.presenter == variableId) {
            setPresenter((com.cyvanex.config.adapter.ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.tellefen.model.user.UserPreferenceInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.cyvanex.config.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a presenter change alone redraws nothing.
            // The click callback still picks up the new presenter when the view is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.tellefen.model.user.UserPreferenceInfoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered (local field count 0), so no change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change flagged during this pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellefen.model.user.UserPreferenceInfoBean item = mItem;
        java.lang.String itemTitleName = null;

        // 0x6 is item (0x2) or full rebind (0x4). After setItem the mask is 0x2, and 0x2 & 0x6 =
        // 2, so the title is re-read. A null item sets the text to null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.titleName
                    itemTitleName = item.getTitleName();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearChoiceTabText, itemTitleName);
        }
        // Only the full-rebind bit attaches the listener, and it does so once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.yearChoiceTabView.setOnClickListener(mCallback19);
        }
    }
}
