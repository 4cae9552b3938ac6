/*
 * Concrete binding for the category screen. It maps the root and nine child views, keeps a
 * presenter and a view model, and sends clicks on sortTabState to the presenter. The constructor
 * calls invalidateAll, so one executeBindings pass attaches the click callback. setPresenter marks
 * a dirty bit and schedules a rebind, while setViewModel only stores the field. A click reads
 * mPresenter at that moment and calls its onClick with the clicked view.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.home.BR;
import com.tellefen.home.R;

public class BookstoreCategoryActivityBindingImpl extends BookstoreCategoryActivityBinding implements com.tellefen.home.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is not listed here. sortTabState sits in that slot and is found through its
        // binding tag rather than by id, which is also why the constructor clears its tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutGender, 2);
        sViewsWithIds.put(R.id.clCategory, 3);
        sViewsWithIds.put(R.id.tabLayoutCategory, 4);
        sViewsWithIds.put(R.id.tabLayoutState, 5);
        sViewsWithIds.put(R.id.tabLayoutNumber, 6);
        sViewsWithIds.put(R.id.categorySmartRefresh, 7);
        sViewsWithIds.put(R.id.categoryListRecyclerView, 8);
        sViewsWithIds.put(R.id.customEmptyView, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public BookstoreCategoryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, sortTabState at 1 and the eight ids at 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BookstoreCategoryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // bindings[8] comes first as the RecyclerView, and bindings[1] comes fifth as
        // sortTabState.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.cyvanex.widget.refresh.MySmartRefreshLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.tellefen.common.view.CustomEmptyView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.cyvanex.widget.tab.SlidingTabLayout) bindings[4]
            , (com.cyvanex.widget.tab.SlidingTabLayout) bindings[2]
            , (com.cyvanex.widget.tab.SlidingTabLayout) bindings[6]
            , (com.cyvanex.widget.tab.SlidingTabLayout) bindings[5]
            );
        // The root layout is kept only in this class; the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortTabState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.tellefen.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. It is the one bit executeBindings checks, and it controls
                // attaching the click listener.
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
        // BR.d selects the presenter and BR.e the view model. Any other id stores nothing and
        // returns false.
        if (BR.d == variableId) {
            setPresenter((com.cyvanex.config.base.Presenter) variable);
        }
        else if (BR.e == variableId) {
            setViewModel((com.tellefen.home.viewmodel.BookStoreSortContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never reads bit 0x2. The presenter is picked up when a click
            // happens, so no view has to be updated when it changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.d);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellefen.home.viewmodel.BookStoreSortContentViewModel ViewModel) {
        // Stores the view model only. No dirty bit is set, notifyPropertyChanged is not called and
        // no rebind is requested; executeBindings does not read this field.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock, so bits set during
            // this pass are handled in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.sortTabState.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.cyvanex.config.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter set, the click is dropped. sourceId is ignored because mCallback2 is
        // the only callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
