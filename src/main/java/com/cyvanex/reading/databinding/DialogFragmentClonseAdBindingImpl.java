/*
 * Wires four click targets of a dialog layout to one Presenter and binds no other view state. The
 * constructor looks up the layout's views into an array, passes them to the superclass, creates
 * four ClickCallback listeners numbered 1 to 4, and calls invalidateAll so the first
 * executeBindings pass attaches them. Every click lands in _internalCallbackOnClick, which reads
 * the current mPresenter and forwards the clicked View to its onClick. A presenter set or replaced
 * later therefore takes effect on the next click without reattaching any listener. mDirtyFlags,
 * guarded by synchronized(this), records whether a binding pass is still owed.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.reading.BR;
import com.cyvanex.reading.R;

public class DialogFragmentClonseAdBindingImpl extends DialogFragmentClonseAdBinding implements com.cyvanex.reading.generated.callback.ClickCallback.CallbackListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout maps no included layouts.
        sIncludes = null;
        // Views found by id rather than by tag go into slots 5 to 7 of the bindings array; slot 0
        // is the root and slots 1 to 4 are tagged views, for 8 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.content_tv, 6);
        sViewsWithIds.put(R.id.btn_layout, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    /**
     * The 8 passed to mapBindings must be one more than the highest slot index used, 7.
     */
    public DialogFragmentClonseAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing observable is registered, which is why
     * onFieldChange has nothing to handle.
     */
    public DialogFragmentClonseAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tagged views have their tags cleared once they are found, leaving the tags free for
        // other use.
        this.adTypeText.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 3);
        mCallback11 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 4);
        mCallback8 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 1);
        mCallback9 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 before any pass runs, then
        // schedules the first pass, which attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending presenter bit 0x1 is dropped; executeBindings acts
     * only on 0x2, so nothing it would do is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the 0x1 left by setPresenter, until executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.presenter so the caller can tell the variable was not
     * taken; a null value for BR.presenter is accepted and clears the presenter.
     */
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

    /**
     * Sets bit 0x1 and requests a rebind, but executeBindings tests only 0x2; the new presenter is
     * used because clicks read mPresenter when they fire.
     */
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * No observable is registered here, so there is never a field change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All four cases do the same thing, so the presenter must tell the sources apart by the View
     * it receives.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Presenter
                com.cyvanex.config.base.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                // With no presenter set, the click is dropped without any effect.
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Presenter
                com.cyvanex.config.base.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Presenter
                com.cyvanex.config.base.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Presenter
                com.cyvanex.config.base.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Copies and clears the flags under the lock before binding, so a change made during the pass
     * sets fresh bits and asks for another pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so the listeners are attached; a later
        // setPresenter alone leaves 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.adTypeText.setOnClickListener(mCallback9);
            this.closeButton.setOnClickListener(mCallback8);
            this.leftButton.setOnClickListener(mCallback10);
            this.rightButton.setOnClickListener(mCallback11);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
