/*
 * Concrete binding for book_comment_quick_tab_item. It has no id table, so mapBindings finds the
 * root FrameLayout and the text view through the layout's binding tags, which gives a two-slot
 * array. A generated click listener with source id 1 is built in the constructor and attached in
 * executeBindings only after a full invalidation. When the listener fires,
 * _internalCallbackOnClick forwards the click using the current presenter and item. The setters
 * raise dirty bits and request rebinds, but executeBindings acts on neither bit.
 */
package com.tellefen.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellefen.common.BR;

public class BookCommentQuickTabItemBindingImpl extends BookCommentQuickTabItemBinding implements com.tellefen.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public BookCommentQuickTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BookCommentQuickTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on both mapped views once they have been found.
        this.bookCommentQuickTabText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tellefen.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings acts on, so only a full invalidation
                // attaches the listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows it was not handled here.
        if (BR.presenter == variableId) {
            setPresenter((com.cyvanex.config.adapter.ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.tellefen.model.user.UserFragmentBottomBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tellefen.model.user.UserFragmentBottomBean.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Raises bit 0x2 and schedules a rebind. executeBindings ignores this bit because the
            // click handler reads mItem when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll dirtyFlags is 0x4, so the listener is set. After only setItem it is
        // 0x2, and nothing changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bookCommentQuickTabText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.cyvanex.config.adapter.ItemClickPresenter presenter = mPresenter;
        // item
        com.tellefen.model.user.UserFragmentBottomBean.ListBean item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter the click is dropped. A null item is still passed to onItemClick along
        // with the clicked view.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
