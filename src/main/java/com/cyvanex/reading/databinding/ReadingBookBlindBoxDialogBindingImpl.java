/*
 * Binds the blind-box dialog layout: it puts the vm's price and section strings into two TextViews
 * and routes three clicks to the presenter. A setter stores its variable, raises its dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under a lock and updates only
 * the views those bits cover. Click listeners are installed on the full-invalidation bit and read
 * mPresenter only when a click happens, so a presenter set later still receives clicks.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.reading.BR;
import com.cyvanex.reading.R;

public class ReadingBookBlindBoxDialogBindingImpl extends ReadingBookBlindBoxDialogBinding implements com.cyvanex.reading.generated.callback.ClickCallback.CallbackListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found through this table.
        // ivBlindBoxBg gets slot 6, the last of the 7 slots passed to mapBindings, which is why
        // the constructor reads bindings[6] for it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBlindBoxBg, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ReadingBookBlindBoxDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-slot array. Slot 0 is the root
        // layout, slots 1 to 5 are the views with expressions, and slot 6 is the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ReadingBookBlindBoxDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears each tag after mapBindings has used it, which leaves the views' tags free.
        this.ivBlindBoxOpenBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBlindBoxMoney.setTag(null);
        this.tvBlindBoxSbSection.setTag(null);
        this.tvWxPay.setTag(null);
        this.tvZfbPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value. 0x4 alone
                // still drives both blocks in executeBindings, because 0x4 & 0x5 is non-zero.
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
        // Dispatches by BR id. Any other id leaves both variables untouched and returns false.
        if (BR.vm == variableId) {
            setVm((com.tellefen.model.reading.BookBlindBoxInfoResponseBean) variable);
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
    public void setVm(@Nullable com.tellefen.model.reading.BookBlindBoxInfoResponseBean Vm) {
        // The field is stored first, then bit 0x1 is raised and a rebind requested. That bit
        // refreshes only the two text views, never the listeners.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is tested by neither block in executeBindings, so this rebind updates no
            // view. Clicks pick up the new presenter when they happen.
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
            // Reading and zeroing the flags inside one lock means a setter running during this
            // pass raises bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmShowBlindBoxSection = null;
        com.tellefen.model.reading.BookBlindBoxInfoResponseBean vm = mVm;
        java.lang.String vmPrice = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // For example, setVm(null) gives dirty 0x1; the block runs but skips the reads,
                // and both TextViews are then given null.
                if (vm != null) {
                    // read vm.showBlindBoxSection
                    vmShowBlindBoxSection = vm.getShowBlindBoxSection();
                    // read vm.price
                    vmPrice = vm.getPrice();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBlindBoxOpenBtn.setOnClickListener(mCallback3);
            this.tvWxPay.setOnClickListener(mCallback1);
            this.tvZfbPay.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlindBoxMoney, vmPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlindBoxSbSection, vmShowBlindBoxSection);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.cyvanex.config.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // An id outside 1 to 3 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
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
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
