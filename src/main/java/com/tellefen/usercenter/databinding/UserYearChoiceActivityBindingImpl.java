/*
 * Binds the year-choice screen: the root ConstraintLayout, logo animation, two TextViews and a
 * RecyclerView come from a five-slot array, and only the jump text view gets a click listener.
 * That listener calls _internalCallbackOnClick, which forwards the View to the presenter current
 * at click time. mDirtyFlags is guarded by the instance lock; invalidateAll sets bit 0x4,
 * setPresenter sets 0x2, and executeBindings consumes them, attaching the listener only for 0x4.
 */
package com.tellefen.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.usercenter.BR;
import com.tellefen.usercenter.R;

public class UserYearChoiceActivityBindingImpl extends UserYearChoiceActivityBinding implements com.tellefen.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_yearChoiceLogo, 2);
        sViewsWithIds.put(R.id.textView_sexChoiceTxt, 3);
        // Slots 2 to 4 come from this map; slot 0 is the root and slot 1 the jump text view, the
        // only view with a binding. The RecyclerView receives nothing from this class.
        sViewsWithIds.put(R.id.yearChoice_recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public UserYearChoiceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserYearChoiceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the jump text view have their tags cleared; the id-mapped views are
        // left alone.
        this.mboundView0.setTag(null);
        this.textViewSexChoiceJumpTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.tellefen.usercenter.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass attaches mCallback27, which must already exist.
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
        if (BR.vm == variableId) {
            setVm((com.tellefen.usercenter.viewmodel.UserYearChoiceViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.cyvanex.config.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tellefen.usercenter.viewmodel.UserYearChoiceViewModel Vm) {
        // Stores vm only; no dirty bit or rebind follows.
        this.mVm = Vm;
    }
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Triggers a pass, but bit 0x2 alone attaches nothing, since the listener reads
            // mPresenter at click time.
            mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock so bits set during the pass survive for the next
            // one; with flags 0x2, 0x2 & 0x4 is 0 and the pass does nothing.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.textViewSexChoiceJumpTxt.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.cyvanex.config.base.Presenter mPresenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is ignored because mCallback27, id 1, is the only listener; a null presenter
        // turns the click into a no-op.
        presenterJavaLangObjectNull = (mPresenter) != (null);
        if (presenterJavaLangObjectNull) {


            mPresenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
