/*
 * Concrete binding for the single-button notice dialog. It maps three views, records pending work
 * as bits in mDirtyFlags, and copies SingleDialogViewModel values into the content text and the
 * bottom button during executeBindings. setVm, setPresenter and invalidateAll set bits under the
 * object lock and request a rebind. executeBindings takes and clears those bits, then rewrites the
 * texts when the vm bit or the full-refresh bit is set. The button's only listener routes clicks
 * through _internalCallbackOnClick to the Presenter that is current at click time.
 */
package com.cyvanex.config.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.config.BR;

public class DialogFragmentSingleBindingImpl extends DialogFragmentSingleBinding implements com.cyvanex.config.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogFragmentSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views by tag index: 0 is the root layout, 1 the content and 2 the
        // bottom button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 goes to the button and index 1 to the content, following the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDialogBottomBtn.setTag(null);
        this.textViewDialogContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyvanex.config.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4 only; both the 0x5 and 0x4 checks in
                // executeBindings match it, so every text is refreshed and the listener is
                // attached.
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
        // An id that is neither vm nor presenter returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.cyvanex.config.dialog.viewmodel.SingleDialogViewModel) variable);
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
    public void setVm(@Nullable com.cyvanex.config.dialog.viewmodel.SingleDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read vm; the field is written first, so
            // that pass sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view depends on the presenter because it is read at click time; the bit only
            // keeps hasPendingBindings true until the next pass.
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
            // Taking and clearing under the lock lets a setter that runs mid-pass schedule another
            // pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmConfirmString = null;
        com.cyvanex.config.dialog.viewmodel.SingleDialogViewModel vm = mVm;
        android.text.Spanned vmContentToStringJavaLangStringFromHtmlCastVmContentGetFromHtmlCastVmContent = null;
        java.lang.String vmContentString = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // When vm is null, both strings stay null, so the button text and the content are
                // cleared.
                if (vm != null) {
                    // read vm.confirm
                    vmConfirmString = vm.getConfirm();
                    // read vm.content
                    vmContentString = vm.getContent();
                }


                // read Html.fromHtml(vm.content)
                vmContentToStringJavaLangStringFromHtmlCastVmContentGetFromHtmlCastVmContent = vmContentString != null ? Html.fromHtml(vmContentString) : null;
        }
        // The listener is attached only on a full refresh, not on every vm change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textViewDialogBottomBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The button's text and its setVisibleByRequisiteValue call share vm.confirm.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDialogBottomBtn, vmConfirmString);
            com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.textViewDialogBottomBtn, vmConfirmString);
            // Content is rendered from Html.fromHtml, and null content gives null text; unlike the
            // select dialog, content here gets no setVisibleByRequisiteValue call and no size
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDialogContent, vmContentToStringJavaLangStringFromHtmlCastVmContentGetFromHtmlCastVmContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.cyvanex.config.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter makes the click do nothing.
        if (presenterJavaLangObjectNull) {


            // presenter.onClick(callbackArg_0)
            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
