/*
 * Binds a ranking tab. One ViewClickCallback with source id 1 forwards clicks on the text to
 * _internalCallbackOnClick. The setters set a dirty bit (1 for presenter, 2 for request) and
 * request a rebind, while invalidateAll sets 4. executeBindings attaches the click listener only
 * when bit 4 is set. The click handler reads the presenter and request current at click time, so
 * later setter calls take effect without reattaching.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellefen.common.network.bookstore.request.BookStoreSortBookListRequest;
import com.tellefen.home.BR;
import com.tellefen.home.generated.callback.ViewClickCallback;
import com.cyvanex.config.adapter.ItemClickPresenter;

public class BookstoreRankingTabItemBindingImpl extends BookstoreRankingTabItemBinding implements  ViewClickCallback.ClickCallbackListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = null;
    }

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        // There is no id map, so the TextView is located through its layout tag. mapBindings fills
        // 2 slots: the root at 0 and the text at 1.
        viewIndexMap = null;

    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    public BookstoreRankingTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 2, includedLayouts, viewIndexMap));
    }

    public BookstoreRankingTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1] //bookStoreRankingTab_text
                );
        // Clears the binding tag left on the text view after mapping.
        this.tabText.setTag(null);
        // root view of the layout
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        // Built here, before invalidateAll schedules the first executeBindings that attaches it.
        this.mCallback2 = new ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            // The layout variable is named item but fills mRequest.
            setRequest((BookStoreSortBookListRequest) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRequest(@Nullable BookStoreSortBookListRequest Item) {
        mRequest = Item;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 1L;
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
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setter running meanwhile sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-invalidate bit triggers work. After setPresenter alone the flags are 1,
        // and 1 & 4 is 0, so the listener set on the first pass stays in place.
        if ((dirtyFlags & 0x4L) != 0) { //设置点击事件
            this.tabText.setOnClickListener(mCallback2);
        }

    }

    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Reads the presenter and request into locals on each click. The request is passed even when
     * null, but nothing is called without a presenter; the flag below is true when the presenter
     * is non-null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // 执行接口点击事件
        ItemClickPresenter presenter = mPresenter;
        BookStoreSortBookListRequest request = mRequest;
        // Presenter防空判断
        boolean presenterJavaLangObjectNull = false;
        if (presenter != null) {
            presenterJavaLangObjectNull = true;
        }
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, request);
        }
    }
}
