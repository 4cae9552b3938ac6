/*
 * Binds the ranking fragment layout. The constructor maps five views (the RelativeLayout root plus
 * four by id), passes them to the parent and then marks everything dirty. The vm and presenter
 * variables are only stored. executeBindings clears the dirty state and touches no view.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellefen.home.BR;
import com.tellefen.home.R;
import com.cyvanex.config.base.Presenter;

public class BookstoreRankingFragmentBindingImpl extends BookstoreRankingFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = null;
    }

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        // Slot numbers index the bindings array that the constructor unpacks. Slot 0 is the root,
        // so mapBindings is asked for 5 entries.
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.rankingTabRecyclerView, 1);
        viewIndexMap.put(R.id.rankingSmartRefresh, 2);
        viewIndexMap.put(R.id.rankingListRecyclerView, 3);
        viewIndexMap.put(R.id.customEmptyView, 4);

    }

    /**
     * Any nonzero value makes hasPendingBindings report true. invalidateAll sets it to 4 and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    public BookstoreRankingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }

    public BookstoreRankingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.tellefen.common.view.CustomEmptyView) bindings[4] //customEmptyView
                , (RecyclerView) bindings[3] //rankingListRecyclerView
                , (com.cyvanex.widget.refresh.MySmartRefreshLayout) bindings[2] //rankingSmartRefresh
                , (RecyclerView) bindings[1] //rankingTabRecyclerView
                );
        // root view of the layout
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the object's lock, the same lock that hasPendingBindings and
        // executeBindings take.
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
        // The layout variable id vm feeds setViewModel. Any id other than vm or presenter returns
        // false and nothing is stored.
        if (BR.vm == variableId) {
            setViewModel((com.tellefen.home.viewmodel.BookStoreRankingViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the view model, with no dirty bit and no rebind, so the views do not react to a
     * new value.
     */
    @Override
    public void setViewModel(@Nullable com.tellefen.home.viewmodel.BookStoreRankingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the dirty state to 0 so hasPendingBindings turns false. No variable is read here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
