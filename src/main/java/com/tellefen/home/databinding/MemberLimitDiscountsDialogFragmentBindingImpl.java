/*
 * Binds the discount dialog. Slot 0 is the root ConstraintLayout, slots 1 to 5 hold the pay
 * buttons and price texts, and slots 6 and 7 hold the views looked up by id. executeBindings
 * copies the view model's three LiveData strings into text views and attaches one click listener
 * to each pay button, and both clicks reach the presenter through _internalCallbackOnClick. Each
 * input owns one bit of mDirtyFlags, listed in the flag mapping at the end, and executeBindings
 * redoes only the steps whose bits are set.
 */
package com.tellefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.home.BR;
import com.tellefen.home.R;

public class MemberLimitDiscountsDialogFragmentBindingImpl extends MemberLimitDiscountsDialogFragmentBinding implements com.tellefen.home.generated.callback.ViewClickCallback.ClickCallbackListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id; slots 1 to 5 are located through layout tags,
        // which the constructor clears afterwards.
        sViewsWithIds.put(R.id.iv_member_limit_bg, 6);
        sViewsWithIds.put(R.id.ll_pay_button, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public MemberLimitDiscountsDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the five bound views and the two views known only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MemberLimitDiscountsDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves observer slots 0 to 3, the same numbers that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnAliPay.setTag(null);
        this.btnWxPay.setTag(null);
        // The root is kept here because the parent class declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscountPrice.setTag(null);
        this.tvLimitDiscounts.setTag(null);
        this.tvOriginalPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.tellefen.home.generated.callback.ViewClickCallback(this, 2);
        mCallback1 = new com.tellefen.home.generated.callback.ViewClickCallback(this, 1);
        // Sets only 0x40, but that bit is inside every mask in executeBindings, so the first pass
        // reads all three LiveData values and attaches both listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x40L rather than OR-ing it in, so pending bits are dropped; 0x40 alone still
     * triggers every step because each mask includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setViewModel((com.tellefen.home.viewmodel.MemberLimitDiscountsViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.cyvanex.config.base.Presenter) variable);
        }
        else if (BR.db == variableId) {
            setDb((com.cyvanex.config.tool.DeployBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of the masks 0x51, 0x52 and 0x54, so a new view model re-registers and
     * re-reads all three LiveData objects; a null model clears all three texts.
     */
    @Override
    public void setViewModel(@Nullable com.tellefen.home.viewmodel.MemberLimitDiscountsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in no mask of executeBindings; clicks read mPresenter when they happen, so
     * the new presenter is used without any view update.
     */
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Stores the value only; it sets no bit and requests no rebind.
     */
    @Override
    public void setDb(@Nullable com.cyvanex.config.tool.DeployBean Db) {
        this.mDb = Db;
    }

    /**
     * Runs when an observed slot reports a change. The slot number picks the handler, a true
     * result asks the base class to schedule a rebind, and slots without a case return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowDiscount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowOriginalPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShowDiscountPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDb((com.cyvanex.config.tool.DeployBean) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Setting bit 0x1 limits the next pass to the
     * 0x51 branch, which refreshes only tvLimitDiscounts; any other fieldId is ignored.
     */
    public final boolean onChangeVmShowDiscount(androidx.lifecycle.MutableLiveData<java.lang.String> VmShowDiscount, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    /**
     * Bit 0x2 selects the 0x52 branch and refreshes tvOriginalPrice.
     */
    public final boolean onChangeVmShowOriginalPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmShowOriginalPrice, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x54 branch and refreshes tvDiscountPrice.
     */
    public final boolean onChangeVmShowDiscountPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmShowDiscountPrice, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }
    /**
     * Sets bit 0x8 when the db slot reports a whole-object change.
     */
    public final boolean onChangeDb(com.cyvanex.config.tool.DeployBean Db, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so all three branches use the same model even if setViewModel runs
        // during the pass.
        com.tellefen.home.viewmodel.MemberLimitDiscountsViewModel vm = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> vmShowDiscount = null;
        java.lang.String vmShowDiscountPriceValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmShowDiscountPrice = null;
        androidx.lifecycle.LiveData<java.lang.String> vmShowOriginalPrice = null;
        java.lang.String vmShowOriginalPriceValue = null;
        java.lang.String vmShowDiscountValue = null;

        // 0x57 is the union of the three branch masks (0x51 | 0x52 | 0x54); when none of these
        // bits is set, all LiveData reads are skipped.
        if ((dirtyFlags & 0x57L) != 0) {



                // For example, after onChangeVmShowDiscount the flags are 0x1: 0x1 & 0x51 is
                // nonzero, but 0x1 & 0x52 and 0x1 & 0x54 are zero, so only this branch runs.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (vm != null) {
                            // read vm.showDiscount
                            vmShowDiscount = vm.getLimitedTimeDiscountLive();
                        }
                        // Registers the LiveData in slot 0 so later changes come back as
                        // onFieldChange case 0; when vm is null, null is registered and the slot
                        // holds nothing.
                        updateLiveDataRegistration(0, vmShowDiscount);


                        // A null model or a null LiveData leaves the text value null.
                        if (vmShowDiscount != null) {
                            // read vm.showDiscount.getValue()
                            vmShowDiscountValue = vmShowDiscount.getValue();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {

                        if (vm != null) {
                            // read vm.showOriginalPrice
                            vmShowOriginalPrice = vm.getOriginalPriceLive();
                        }
                        // Slot 1, which onFieldChange handles as case 1.
                        updateLiveDataRegistration(1, vmShowOriginalPrice);


                        if (vmShowOriginalPrice != null) {
                            // read vm.showOriginalPrice.getValue()
                            vmShowOriginalPriceValue = vmShowOriginalPrice.getValue();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {

                        if (vm != null) {
                            // read vm.showDiscountPrice
                            vmShowDiscountPrice = vm.getDiscountPriceLive();
                        }
                        // Slot 2, which onFieldChange handles as case 2.
                        updateLiveDataRegistration(2, vmShowDiscountPrice);


                        if (vmShowDiscountPrice != null) {
                            // read vm.showDiscountPrice.getValue()
                            vmShowDiscountPriceValue = vmShowDiscountPrice.getValue();
                        }
                }
        }
        // The listeners depend on nothing but invalidation, so they are set only when bit 0x40 is
        // present.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnAliPay.setOnClickListener(mCallback1);
            this.btnWxPay.setOnClickListener(mCallback2);
        }
        // Uses the same mask as the read above, so a text is written only when its value was read
        // in this pass.
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountPrice, vmShowDiscountPriceValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitDiscounts, vmShowDiscountValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, vmShowOriginalPriceValue);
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



        // Both cases call the same onClick, so the presenter tells the buttons apart by the view
        // passed in. When the presenter is null, the click is dropped.
        switch(sourceId) {
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // presenter
                presenter = mPresenter;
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
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.showDiscount
        flag 1 (0x2L): vm.showOriginalPrice
        flag 2 (0x4L): vm.showDiscountPrice
        flag 3 (0x8L): db
        flag 4 (0x10L): vm
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/
}
