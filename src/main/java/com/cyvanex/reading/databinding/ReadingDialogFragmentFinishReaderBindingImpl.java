/*
 * Binds the finish-reading dialog so that the content text shows reward type, reward count and
 * remaining read time, taken from three LiveData objects on the view model. The exit and read
 * buttons forward clicks to the presenter. Any dirty bit in the 0x2f mask makes executeBindings
 * re-read all three LiveData, re-register them as local fields 0 to 2, and pass their values to
 * bindExitRewardText together.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.reading.BR;
import com.cyvanex.reading.R;

public class ReadingDialogFragmentFinishReaderBindingImpl extends ReadingDialogFragmentFinishReaderBinding implements com.cyvanex.reading.generated.callback.ClickCallback.CallbackListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title image is looked up by id, in slot 4. The content text and the two buttons
        // occupy slots 1 to 3.
        sViewsWithIds.put(R.id.iv_title, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ReadingDialogFragmentFinishReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length, for slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    public ReadingDialogFragmentFinishReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: slot 0 is rewardType, slot 1 is rewardCount and slot 2 is
        // surplusReadTime.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnExit.setTag(null);
        this.btnRead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in both the 0x2f and the 0x20 masks, so the first pass fills the text
                // and attaches the listeners.
                mDirtyFlags = 0x20L;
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
            setVm((com.cyvanex.reading.viewmodel.FinishReaderDialogViewModel) variable);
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
    public void setVm(@Nullable com.cyvanex.reading.viewmodel.FinishReaderDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in 0x2f, so a new view model causes all three LiveData to be fetched from it
            // and observed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 appears in no mask; clicks read mPresenter when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the slots given to updateLiveDataRegistration in
        // executeBindings, or a change would be routed to the wrong handler.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRewardType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmRewardCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmSurplusReadTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmRewardType(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        // LiveData reports changes as BR._all, so only that field id sets a dirty bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmRewardCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSurplusReadTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvanex.reading.viewmodel.FinishReaderDialogViewModel vm = mVm;
        java.lang.Integer vmSurplusReadTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRewardType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRewardCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSurplusReadTime = null;
        java.lang.Integer vmRewardTypeGetValue = null;
        java.lang.Integer vmRewardCountGetValue = null;

        // 0x2f covers bits 0, 1, 2, 3 and 5. Example: a rewardCount change sets 0x2, and 0x2 &
        // 0x2f is non-zero, so type and time are re-read as well as count.
        if ((dirtyFlags & 0x2fL) != 0) {


                if (vm != null) {
                    // read vm.rewardType
                    vmRewardType = vm.getRewardType();
                    // read vm.rewardCount
                    vmRewardCount = vm.getRewardCount();
                    // read vm.surplusReadTime
                    vmSurplusReadTime = vm.getSurplusReadTime();
                }
                // Re-registering on each pass keeps observation on the LiveData the current view
                // model returns. A null view model registers null in all three slots.
                updateLiveDataRegistration(0, vmRewardType);
                updateLiveDataRegistration(1, vmRewardCount);
                updateLiveDataRegistration(2, vmSurplusReadTime);


                // A null LiveData or an unset value leaves the matching Integer null, and that
                // null reaches bindExitRewardText as is.
                if (vmRewardType != null) {
                    // read vm.rewardType.getValue()
                    vmRewardTypeGetValue = vmRewardType.getValue();
                }
                if (vmRewardCount != null) {
                    // read vm.rewardCount.getValue()
                    vmRewardCountGetValue = vmRewardCount.getValue();
                }
                if (vmSurplusReadTime != null) {
                    // read vm.surplusReadTime.getValue()
                    vmSurplusReadTimeGetValue = vmSurplusReadTime.getValue();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnExit.setOnClickListener(mCallback1);
            this.btnRead.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // The argument order is count, type, time, which differs from the slot order of type,
            // count, time.
            com.cyvanex.reading.sundry.ReaderBindings.bindExitRewardText(this.tvContent, vmRewardCountGetValue, vmRewardTypeGetValue, vmSurplusReadTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both buttons pass the clicked view to the presenter; while no presenter is set the click
        // is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rewardType
        flag 1 (0x2L): vm.rewardCount
        flag 2 (0x4L): vm.surplusReadTime
        flag 3 (0x8L): vm
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
