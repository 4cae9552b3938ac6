/*
 * Binds one preference tab item: the root FrameLayout is the click target and the TextView shows
 * the item's title. Setting the presenter raises bit 0x1 and setting the item raises bit 0x2.
 * executeBindings refreshes the title when the item changed or on full invalidation (mask 0x6),
 * and attaches the click listener only on full invalidation (0x4). A click reads the presenter and
 * item current at that moment and passes both, with the clicked view, to onItemClick.
 */
package com.tellefen.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.usercenter.BR;

public class UserPreferenceTabItemBindingImpl extends UserPreferenceTabItemBinding implements com.tellefen.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views. The two slots are the root at 0 and the tagged title
        // TextView at 1, matching the count 2 passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public UserPreferenceTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserPreferenceTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.bookStoreRankingTabText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.tellefen.usercenter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 alone is enough for a full pass, because the title mask 0x6 also
                // includes this bit.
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
            // No branch of executeBindings tests 0x1 by itself, so a new presenter changes no
            // view; the click handler reads mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.tellefen.model.user.UserPreferenceInfoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, setItem(bean) leaves the flags at 0x2. Since 0x2 & 0x6 is nonzero, the
            // title is rebound; since 0x2 & 0x4 is zero, the listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item bean is not registered for observation, so its property changes only show after
        // setItem is called again.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // The item is passed even when it is null; only a null presenter stops the call.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.adapter.ItemClickPresenter presenter = mPresenter;
                // item
                com.tellefen.model.user.UserPreferenceInfoBean item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.tellefen.model.user.UserPreferenceInfoBean item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.titleName
        java.lang.String itemTitleName = null;

        // A null item leaves itemTitleName null, so the TextView is cleared rather than keeping
        // the previous title.
        if ((dirtyFlags & 0x6L) != 0) {



                // read item != null
                itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                // read item.titleName
                itemTitleName = item.getTitleName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookStoreRankingTabText, itemTitleName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation; the listener object never changes, so it does
            // not need to be set again.
            this.mboundView0.setOnClickListener(mCallback17);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: presenter
        0x2L: item
        0x4L: null
    flag mapping end*/
}
