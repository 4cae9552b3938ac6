/*
 * Accepts two variables, the view model and the presenter, and stores each in its field. Neither
 * setter marks flags, so the only dirty state comes from invalidateAll.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvanex.config.base.Presenter;
import com.tellefen.home.BR;
import com.tellefen.home.viewmodel.SplashViewModel;

/**
 * No view reads a variable, so binding only clears the dirty flags.
 */
public class SplashActivityBindingImpl extends SplashActivityBinding {
    private long mDirtyFlags = -1;

    public SplashActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root is used as it is, with no mapBindings pass; its tag is cleared before
        // setRootTag is called.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value here is 0x4 rather than 0x2; any non-zero value keeps hasPendingBindings
            // true until executeBindings runs.
            mDirtyFlags = 0x4L;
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
        // BR.e and BR.d equal viewModel (69) and presenter (33). Any other id, e.g. item (23),
        // returns false without touching either field.
        if (BR.e == variableId) {
            setViewModel((SplashViewModel) variable);
        } else if (BR.d == variableId) {
            setPresenter((Presenter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
