/*
 * Concrete binding for the select dialog. It maps the layout's five views, keeps pending work as
 * bits in mDirtyFlags, and pushes SelectDialogViewModel values into the TextViews when
 * executeBindings runs. setVm, setPresenter and invalidateAll set bits under the object lock and
 * request a rebind. executeBindings copies and clears those bits, reads the view model once, and
 * updates texts, content size and setVisibleByRequisiteValue calls only when the vm bit or the
 * full-refresh bit is set. The two buttons' click callbacks carry ids 1 and 2 into
 * _internalCallbackOnClick, which hands the clicked view to the Presenter that is current at click
 * time.
 */
package com.cyvanex.config.databinding;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.config.BR;
import com.cyvanex.config.R;

public class DialogFragmentSelectBindingImpl extends DialogFragmentSelectBinding implements com.cyvanex.config.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views that are mapped by id
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogFragmentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into an array indexed by binding tag, and the private
        // constructor then picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order matters: 2 is the content, 3 the left button, 4 the right button and 1
        // the title, matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were needed only to locate the views, so they are cleared once the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.textViewDialogContent.setTag(null);
        this.textViewDialogLeftBtn.setTag(null);
        this.textViewDialogRightBtn.setTag(null);
        this.title.setTag(null);
        // Keeps this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.cyvanex.config.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.cyvanex.config.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings attaches the listeners and fills the texts even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value; 0x4 also
                // matches the 0x5 mask in executeBindings (0x4 & 0x5 = 4), so a full refresh
                // updates every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including 0x2 after a presenter change, until the
            // next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that is neither vm nor presenter returns false, and a value of the wrong type
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvanex.config.dialog.viewmodel.SelectDialogViewModel) variable);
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
    public void setVm(@Nullable com.cyvanex.config.dialog.viewmodel.SelectDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The field is written before the flag is set, so the rebind that follows sees the new
            // view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view text depends on the presenter, since it is read only when a button is
            // clicked; this bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no field
        // change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCancelString = null;
        float vmTitleJavaLangObjectNullCvmTitleViewFloat50textViewDialogContentGetResourcesGetDimensionR_dimen_px_42AndroidDimen = 0f;
        java.lang.String vmTitleString = null;
        java.lang.String vmConfirmString = null;
        android.text.Spanned vmContentToStringJavaLangStringFromHtmlCastVmContentGetFromHtmlCastVmContent = null;
        com.cyvanex.config.dialog.viewmodel.SelectDialogViewModel vm = mVm;
        boolean vmTitleJavaLangObjectNullCvmTitle = false;
        java.lang.String vmContentString = null;

        // 0x5 matches either a new view model (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // When vm is null, every string stays null: texts are cleared, and because
                // TextUtils.isEmpty(null) is true the content takes the px_50 size.
                if (vm != null) {
                    // read vm.title
                    vmTitleString = vm.getTitle();
                    // read vm.content
                    vmContentString = vm.getContent();
                    // read vm.cancel
                    vmCancelString = vm.getCancel();
                    // read vm.confirm
                    vmConfirmString = vm.getConfirm();
                }


                // read TextUtils.isEmpty(vm.title)
                vmTitleJavaLangObjectNullCvmTitle = TextUtils.isEmpty(vmTitleString);
                // read Html.fromHtml(vm.content)
                vmContentToStringJavaLangStringFromHtmlCastVmContentGetFromHtmlCastVmContent = vmContentString != null ? Html.fromHtml(vmContentString) : null;
            // An empty or null title gives the content px_50, and any other title gives px_42; for
            // example, a title of "Tip" selects px_42.
            if((dirtyFlags & 0x5L) != 0) {
                if(vmTitleJavaLangObjectNullCvmTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(vm.title) ? @dimen/px_50 : @dimen/px_42
                vmTitleJavaLangObjectNullCvmTitleViewFloat50textViewDialogContentGetResourcesGetDimensionR_dimen_px_42AndroidDimen = ((vmTitleJavaLangObjectNullCvmTitle) ? (textViewDialogContent.getResources().getDimension(R.dimen.px_50)) : (textViewDialogContent.getResources().getDimension(R.dimen.px_42)));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Content is parsed with Html.fromHtml, so markup in vm.content is rendered as styling
            // rather than shown as literal tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDialogContent, vmContentToStringJavaLangStringFromHtmlCastVmContentGetFromHtmlCastVmContent);
            // setVisibleByRequisiteValue receives the raw content string, not the parsed Spanned.
            com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.textViewDialogContent, vmContentString);
            // getDimension returns pixels as a float, which passes through convertNumberToInt and
            // is then set as a pixel text size.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textViewDialogContent, com.cyvanex.config.tool.BindingToolKt.convertNumberToInt(vmTitleJavaLangObjectNullCvmTitleViewFloat50textViewDialogContentGetResourcesGetDimensionR_dimen_px_42AndroidDimen).intValue());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDialogLeftBtn, vmCancelString);
            // Each button's text and its setVisibleByRequisiteValue call use the same string:
            // vm.cancel for the left button and vm.confirm for the right.
            com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.textViewDialogLeftBtn, vmCancelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDialogRightBtn, vmConfirmString);
            com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.textViewDialogRightBtn, vmConfirmString);
            // The title only gets its text; unlike the buttons and content, it is not passed to
            // setVisibleByRequisiteValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleString);
        }
        // Listeners are attached only on the full-refresh bit, which is set on the first pass and
        // after any invalidateAll; a vm change alone does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textViewDialogLeftBtn.setOnClickListener(mCallback2);
            this.textViewDialogRightBtn.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases forward the clicked view to the same presenter, so the presenter tells the
        // left and right buttons apart by the view it receives.
        switch(sourceId) {
            case 2: {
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
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // presenter.onClick(callbackArg_0)
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(vm.title) ? @dimen/px_50 : @dimen/px_42
        flag 4 (0x10L): TextUtils.isEmpty(vm.title) ? @dimen/px_50 : @dimen/px_42
    flag mapping end*/
}
