/*
 * Binds the red-envelope dialog, forwarding taps on both the background image and the close image
 * to the same presenter's onClick. Two listeners carry source ids 1 and 2, and
 * _internalCallbackOnClick switches on that id. Pending work lives in mDirtyFlags under
 * synchronized(this). invalidateAll sets bit 0x2 so executeBindings attaches both listeners, while
 * setPresenter only sets 0x1 because clicks read mPresenter when they happen.
 */
package com.tellefen.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.usercenter.BR;

public class DialogFragmentGetRedEnvelopeBindingImpl extends DialogFragmentGetRedEnvelopeBinding implements com.tellefen.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed; mapBindings fills all three slots (root, background, close) from
        // the layout itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public DialogFragmentGetRedEnvelopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFragmentGetRedEnvelopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes bgIv and bindings[2] becomes closeIv, so this order must match the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.bgIv.setTag(null);
        this.closeIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.tellefen.usercenter.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.tellefen.usercenter.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, discarding a pending 0x1, which executeBindings ignores anyway.
                mDirtyFlags = 0x2L;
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
            setPresenter((com.cyvanex.config.base.Presenter) variable);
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
            // Sets flag 0 (0x1); no view work depends on it, so the requested pass just clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets bits set concurrently trigger a
            // fresh pass.
            mDirtyFlags = 0;
        }
        // Both listeners are attached together, and only on a pass that includes bit 0x2 from
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bgIv.setOnClickListener(mCallback12);
            this.closeIv.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Case 1 is the background image; the presenter receives the tapped view itself and
            // must tell bgIv from closeIv on its own.
            case 1: {
                // presenter
                com.cyvanex.config.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // A single read of mPresenter keeps the check and the call on the same object even
                // if setPresenter runs on another thread.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Case 2 is the close image with the same null check; any other id matches no case and
            // does nothing.
            case 2: {
                // presenter
                com.cyvanex.config.base.Presenter presenter1 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;



                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {


                    presenter1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
