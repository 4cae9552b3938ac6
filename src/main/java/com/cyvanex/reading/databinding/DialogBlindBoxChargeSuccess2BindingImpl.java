/*
 * Binds the guest blind-box success pop-up: the constructor maps the root and both buttons by id,
 * makes itself their click listener and marks a rebind pending. Each click goes to the presenter
 * held at that moment. setVariable accepts the presenter and userCrash ids. executeBindings writes
 * no view and only resets the pending flag.
 */
package com.cyvanex.reading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvanex.reading.BR;
import com.cyvanex.reading.R;
import android.widget.TextView;
import com.cyvanex.config.base.Presenter;
import com.tellefen.model.user.UserCrashBean;

/**
 * Views are found by id; clicks on them go to the presenter.
 */
public class DialogBlindBoxChargeSuccess2BindingImpl extends DialogBlindBoxChargeSuccess2Binding implements View.OnClickListener {
    /**
     * The numbers here index the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView_BlindBoxNoLoginBtn1, 1);
        sViewsWithIds.put(R.id.textView_BlindBoxNoLoginBtn2, 2);
    }

    private long mDirtyFlags = -1;

    public DialogBlindBoxChargeSuccess2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, button 1 and button 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogBlindBoxChargeSuccess2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, after that tag has been cleared.
        setRootTag(root);
        this.textViewBlindBoxNoLoginBtn1.setOnClickListener(this);
        this.textViewBlindBoxNoLoginBtn2.setOnClickListener(this);
        // Leaves mDirtyFlags at 1, so hasPendingBindings is true until executeBindings sets it to
        // 0.
        invalidateAll();
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler; taps before setPresenter are dropped.
        if (mPresenter != null) {
            mPresenter.onClick(v);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
            return true;
        }
        // Reached only when the id is not BR.presenter; any other id returns false.
        if (BR.userCrash == variableId) {
            setUserCrash((UserCrashBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void setUserCrash(@Nullable UserCrashBean userCrash) {
        this.mUserCrash = userCrash;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
