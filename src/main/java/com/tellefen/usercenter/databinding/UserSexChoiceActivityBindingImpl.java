/*
 * Binds the sex-choice screen: a root ConstraintLayout, a LottieAnimationView and four TextViews
 * come from a six-slot array, and the three clickable text views share one click path. Each click
 * reaches _internalCallbackOnClick with its listener's numeric id, and that method forwards the
 * View to whatever Presenter is set at that moment. mDirtyFlags is state guarded by the instance
 * lock: invalidateAll and setPresenter set bits, and executeBindings takes and clears them,
 * attaching listeners only when bit 0x4 is present.
 */
package com.tellefen.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.usercenter.BR;
import com.tellefen.usercenter.R;

public class UserSexChoiceActivityBindingImpl extends UserSexChoiceActivityBinding implements com.tellefen.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the mapBindings array; slots 4 and 5 hold the logo and
        // choice-text views, while slots 0 to 3 are the root and the three views with click
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_sexChoiceLogo, 4);
        sViewsWithIds.put(R.id.textView_sexChoiceTxt, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * The three listeners differ only by the id given to their constructor (14 uses 1, 15 uses 2,
     * 16 uses 3); that id returns as sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public UserSexChoiceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root (0), the clickable text views (1 to 3) and the two id-mapped
        // views (4, 5); the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserSexChoiceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and the three bound views only; the two id-mapped views are
        // left alone.
        this.mboundView0.setTag(null);
        this.textViewSexChoiceJumpTxt.setTag(null);
        this.userPreferenceCategoryBoy.setTag(null);
        this.userPreferenceCategoryGirl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.tellefen.usercenter.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.tellefen.usercenter.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.tellefen.usercenter.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are created: it sets bit 0x4 so the first executeBindings
        // attaches them.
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
        // Returns false for any id other than vm or presenter, so the caller can see the variable
        // was not taken; a wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.tellefen.usercenter.viewmodel.UserSexChoiceViewModel) variable);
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
    public void setVm(@Nullable com.tellefen.usercenter.viewmodel.UserSexChoiceViewModel Vm) {
        // Stores the reference only; executeBindings never reads vm, so no dirty bit or rebind
        // follows.
        this.mVm = Vm;
    }
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 alone makes executeBindings do nothing, since it tests only 0x4; clicks
            // still reach the new presenter because the callbacks read mPresenter when fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super constructor got a local field count of 0),
        // so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and zero inside the lock so bits set during the view work below stay pending.
            // Example: flags 0x6 after invalidateAll plus setPresenter; 0x6 & 0x4 is nonzero, the
            // listeners are set, flags end at 0.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.textViewSexChoiceJumpTxt.setOnClickListener(mCallback14);
            this.userPreferenceCategoryBoy.setOnClickListener(mCallback15);
            this.userPreferenceCategoryGirl.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three ids behave the same, so the presenter tells the jump, boy and girl views apart
        // only by the View argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.base.Presenter mPresenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // Reading the field once keeps the null check and the call on one reference; a
                // null presenter makes the click do nothing.
                presenterJavaLangObjectNull = (mPresenter) != (null);
                if (presenterJavaLangObjectNull) {

                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.base.Presenter mPresenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (mPresenter) != (null);
                if (presenterJavaLangObjectNull) {

                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.base.Presenter mPresenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (mPresenter) != (null);
                if (presenterJavaLangObjectNull) {

                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
