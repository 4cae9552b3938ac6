/*
 * Finds the dialog's two text views when the layout is inflated and stores a presenter without
 * writing anything to the views. A dirty-flag word, guarded by the binding's own lock, records
 * whether a rebind is pending. invalidateAll sets it and executeBindings clears it.
 */
package com.tellefen.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvanex.config.base.Presenter;
import com.tellefen.usercenter.BR;
import com.tellefen.usercenter.R;

import android.widget.TextView;

/**
 * Views are found by id; no view reads a variable.
 */
public class UserProfitIntroDialogBindingImpl extends UserProfitIntroDialogBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills: slot 0 is the root, 1 the
     * intro text, 2 the close text.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView_profitIntro, 1);
        sViewsWithIds.put(R.id.textView_profitIntroClose, 2);
    }

    private long mDirtyFlags = -1;

    public UserProfitIntroDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private UserProfitIntroDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the same lock that executeBindings and hasPendingBindings take, so
            // reads and writes of the flags do not interleave.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the presenter id; a value of another type throws ClassCastException in the
        // cast.
        if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, and after it hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
