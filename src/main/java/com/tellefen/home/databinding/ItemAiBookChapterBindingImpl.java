/*
 * Makes a whole chapter row clickable and hands the row view and the current chapter to an
 * ItemClickPresenter. The constructor resolves four view slots, builds one ViewClickCallback with
 * id 1 and calls invalidateAll. The first executeBindings pass then sets that listener on the
 * root. setPresenter and setItem only raise dirty bits and notify; neither changes a view, because
 * the click handler reads mPresenter and mItem when the click happens.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.home.BR;
import com.tellefen.home.R;

public class ItemAiBookChapterBindingImpl extends ItemAiBookChapterBinding implements com.tellefen.home.generated.callback.ViewClickCallback.ClickCallbackListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 come from these ids and slot 0 is the root ConstraintLayout, which accounts
        // for the 4 slots requested from mapBindings.
        sViewsWithIds.put(R.id.imageView_drawerCatalogPay, 1);
        sViewsWithIds.put(R.id.chapter_name, 2);
        sViewsWithIds.put(R.id.audio_track, 3);
    }
    /**
     * Created with id 1. _internalCallbackOnClick does not branch on the id, so any value would
     * behave the same.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1L: presenter changed, 0x2L: item changed, 0x4L: click listener still needs to be bound
    public long mDirtyFlags = -1L;

    public ItemAiBookChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAiBookChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 3, 2 and 1 to fit the parent's order of audioTrack, chapterName and pay
        // icon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.tellefen.home.generated.callback.ViewClickCallback(this, 1);
        // Replaces the starting -1 with 0x4, so the first pass attaches the row listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.d and BR.c are refused with false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.d == variableId) {
            setPresenter((com.cyvanex.config.adapter.ItemClickPresenter) variable);
        }
        else if (BR.c == variableId) {
            setItem((com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.cyvanex.config.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.d);
        super.requestRebind();
    }
    /**
     * executeBindings has no branch for 0x2, so a new item changes no view; it only reaches the
     * presenter on the next click.
     */
    public void setItem(@Nullable com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.c);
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

        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is set on the row's root view, and it stays in place across later
            // passes, which skip this branch.
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.cyvanex.config.adapter.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean item = mItem;



        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // presenter != null
        if (presenterJavaLangObjectNull) {




            // item is passed on even when setItem was never called and it is null, while a null
            // presenter drops the click entirely.
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
