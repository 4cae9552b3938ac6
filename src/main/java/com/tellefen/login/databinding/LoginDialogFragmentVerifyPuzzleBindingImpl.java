/*
 * Binds a puzzle verification dialog's layout to a VerifyPuzzleDialogViewModel, loading the view
 * model's big and min image URLs into the puzzleBg and puzzleBlock views. setVm and changes in
 * either observed LiveData set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears those bits together, re-registers observers on the LiveData it
 * reads, and reloads only the images whose bits are set. The presenter is stored, but no binding
 * pass reads it.
 */
package com.tellefen.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.login.BR;
import com.tellefen.login.R;

public class LoginDialogFragmentVerifyPuzzleBindingImpl extends LoginDialogFragmentVerifyPuzzleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expression, each paired with the bindings-array slot the
     * private constructor reads it from.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_layout, 3);
        sViewsWithIds.put(R.id.back_progress, 4);
        sViewsWithIds.put(R.id.control, 5);
    }

    public LoginDialogFragmentVerifyPuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the bindings array: slot 0 is the root ConstraintLayout, slots 1
        // and 2 are the image views, and slots 3 to 5 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginDialogFragmentVerifyPuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local field ids 0 and 1 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.puzzleBg.setTag(null);
        this.puzzleBlock.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x10 lies inside the masks 0x17, 0x15 and 0x16, so
                // the next pass reads vm and reloads both images.
                mDirtyFlags = 0x10L;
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
            setVm((com.tellefen.login.viewmodel.VerifyPuzzleDialogViewModel) variable);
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
    public void setVm(@Nullable com.tellefen.login.viewmodel.VerifyPuzzleDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x16, so even a null or unchanged vm makes the next pass
            // re-read and reload both images.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        // Sets no dirty bit and requests no rebind, since executeBindings never reads the
        // presenter.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBigImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMinImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBigImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmBigImageUrl, int fieldId) {
        // Only a change reported as _all sets bit 0x1 and returns true; any other field id leaves
        // the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMinImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmMinImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for a later pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellefen.login.viewmodel.VerifyPuzzleDialogViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBigImageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMinImageUrl = null;
        java.lang.String vmMinImageUrlGetValue = null;
        java.lang.String vmBigImageUrlGetValue = null;

        if ((dirtyFlags & 0x17L) != 0) {
                // 0x15 is 0x1 | 0x4 | 0x10. A lone min-image change leaves the flags at 0x2, and
                // 0x2 & 0x15 is 0, so the big image is skipped.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.bigImageUrl
                        vmBigImageUrl = vm.getBigImageUrl();
                    }
                    // Runs even when vm is null, so slot 0 follows whichever LiveData the current
                    // vm holds, or none.
                    updateLiveDataRegistration(0, vmBigImageUrl);
                    if (vmBigImageUrl != null) {
                        // read vm.bigImageUrl.getValue()
                        vmBigImageUrlGetValue = vmBigImageUrl.getValue();
                    }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (vm != null) {
                        // read vm.minImageUrl
                        vmMinImageUrl = vm.getMinImageUrl();
                    }
                    updateLiveDataRegistration(1, vmMinImageUrl);
                    if (vmMinImageUrl != null) {
                        // read vm.minImageUrl.getValue()
                        vmMinImageUrlGetValue = vmMinImageUrl.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.cyvanex.config.tool.BindingToolKt.setImgBinding(this.puzzleBg, vmBigImageUrlGetValue, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            com.cyvanex.config.tool.BindingToolKt.setImgBinding(this.puzzleBlock, vmMinImageUrlGetValue, null, null, null, null, null, null, null, null);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.bigImageUrl
        0x2L: vm.minImageUrl
        0x4L: vm
        0x10L: invalidate all
    */
}
